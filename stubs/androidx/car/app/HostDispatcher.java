// Stands in for the car app library's HostDispatcher: the host stand-in records every call {service, method, call}.
package androidx.car.app;

import java.util.ArrayList;
import java.util.List;

public class HostDispatcher implements IOnDoneCallback {
    public final List<Object[]> calls = new ArrayList<>();

    /**
     * Only records; the library's HostDispatcher sends calls to the host.
     */
    public void dispatch(String service, String method, Object call) {
        calls.add(new Object[]{service, method, call});
    }

    @Override
    public void onSuccess(Object response) {
        dispatch("host", "onSuccess", response);
    }

    @Override
    public void onFailure(Throwable error) {
        dispatch("host", "onFailure", error);
    }
}
