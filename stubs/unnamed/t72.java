// Stands in for OkHttp's Platform logger.
package unnamed;

import android.util.Log;

public class t72 {
    public static final t72 a = new t72();

    public void i(String message, int level, Throwable t) {
        Log.println(level, "OkHttp", message + "\n" + Log.getStackTraceString(t));
    }
}
