// Stands in for WorkManager's BaseConstraintController (its tracker).
package unnamed;

public class sf {
    public final gx a;

    public sf(gx tracker) {
        this.a = tracker;
    }
}
