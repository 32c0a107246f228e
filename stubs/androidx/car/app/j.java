// Stands in for the car app library's HostDispatcher: the host stand-in records every call {service, method, call}.
package androidx.car.app;

import java.util.ArrayList;
import java.util.List;

public class j implements IOnDoneCallback {
    public final List<Object[]> calls = new ArrayList<>();

    public void a(String service, String method, Object call) {
        calls.add(new Object[]{service, method, call});
    }

    @Override
    public void onSuccess(Object response) {
        a("host", "onSuccess", response);
    }

    @Override
    public void onFailure(Throwable error) {
        a("host", "onFailure", error);
    }
}
