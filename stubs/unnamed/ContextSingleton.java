// Stands in for the shrunk process-wide context singleton.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ContextSingleton {
    public static LockToken token;
    public static ContextSingleton instance;

    public ContextSingleton(Context context, HashMap entries, int mode, SingletonOptions options, boolean enabled) {
    }
}
