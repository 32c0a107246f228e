// Stands in for the car app library's main-thread check.
package unnamed;

import android.os.Looper;

public final class g63 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not running on main thread when it is required to");
        }
    }
}
