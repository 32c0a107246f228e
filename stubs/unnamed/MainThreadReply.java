// Stands in for the recorder plugin's reply holder: delivers a reply on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadReply {
    public final ReplySink result;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MainThreadReply(ReplySink result) {
        this.result = result;
    }

    public void success(Object value) {
        main.post(() -> result.success(value));
    }

    public void error(String code, String message, Object details) {
        main.post(() -> result.error(code, message, details));
    }
}
