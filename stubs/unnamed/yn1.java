// Stands in for WorkManager's Logger.
package unnamed;

import android.util.Log;

public class yn1 {
    private static final yn1 INSTANCE = new yn1();

    public static yn1 f() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
