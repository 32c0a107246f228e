// Stands in for WorkManager's Logger.
package unnamed;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Always logs through Log.d, unlike WorkManager's Logger, which drops debug messages below its
     * minimum logging level, INFO by default.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
