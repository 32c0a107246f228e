// Stands in for androidx.car.app.utils.ThreadUtils (the main-thread check).
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not running on main thread when it is required to");
        }
    }
}
