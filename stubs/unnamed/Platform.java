// Stands in for OkHttp's Platform logger.
package unnamed;

import android.util.Log;

public class Platform {
    public static final Platform platform = new Platform();

    public void log(String message, int level, Throwable t) {
        Log.println(level, "OkHttp", message + "\n" + Log.getStackTraceString(t));
    }
}
