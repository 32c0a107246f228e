// Stands in for WorkManager's ConstraintTracker: constraint key to whether it is currently met.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SourceFormat {
    public final Map<String, Boolean> state = new HashMap<>();
}
