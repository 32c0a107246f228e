// Stands in for WorkManager's ConstraintTracker: lock, listeners and stop-tracking.
package unnamed;

import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
