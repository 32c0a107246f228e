// Stands in for the shrunk builder of the process-wide context singleton.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class SingletonBuilder {
    public final Context context;
    public final HashMap entries = new HashMap();
    public int mode;
    public SingletonOptions options;
    public boolean enabled;

    public SingletonBuilder(Context context) {
        this.context = context;
    }
}
