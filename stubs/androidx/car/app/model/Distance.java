// Stands in for androidx.car.app.model.Distance (unit 1 = meters).
package androidx.car.app.model;

public final class Distance {
    public static final int UNIT_METERS = 1;

    public final double displayDistance;
    public final int displayUnit;

    private Distance(double displayDistance, int displayUnit) {
        this.displayDistance = displayDistance;
        this.displayUnit = displayUnit;
    }

    /**
     * Accepts negative distances, which the library's create rejects.
     */
    public static Distance create(double displayDistance, int displayUnit) {
        return new Distance(displayDistance, displayUnit);
    }
}
