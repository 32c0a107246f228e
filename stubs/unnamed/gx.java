// Stands in for WorkManager's ConstraintTracker: lock, listeners and stop-tracking.
package unnamed;

import java.util.LinkedHashSet;

public abstract class gx {
    public final Object c = new Object();
    public final LinkedHashSet<rf> d = new LinkedHashSet<>();

    public abstract void d();
}
