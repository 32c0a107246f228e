// Stands in for Flutter's TraceSection.
package unnamed;

import android.os.Trace;

public class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
