// Stands in for the recorder plugin's reply holder: delivers a reply on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class io0 {
    public final ReplySink b;
    private final Handler main = new Handler(Looper.getMainLooper());

    public io0(ReplySink result) {
        this.b = result;
    }

    public void c(Object value) {
        main.post(() -> b.success(value));
    }

    public void error(String code, String message, Object details) {
        main.post(() -> b.error(code, message, details));
    }
}
