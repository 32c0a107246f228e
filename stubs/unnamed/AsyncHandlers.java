// Stands in for kotlinx-coroutines-android's Looper.asHandler(async = true).
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        // Below API 28 this gives a plain synchronous handler; the library first tries the hidden
        // async Handler constructor.
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}
