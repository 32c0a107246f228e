// Stands in for WorkManager's BaseConstraintController (its tracker).
package unnamed;

public class BaseConstraintController {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
