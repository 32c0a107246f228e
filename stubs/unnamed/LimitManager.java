// Stands in for androidx.car.app.constraints.ConstraintManager; the host stand-in sets the limit.
package unnamed;

public class LimitManager implements Manager {
    public int listLimit = 6;

    public int getLimit(int type) {
        // Every type gets the same limit, while the real manager asks the host.
        return listLimit;
    }
}
