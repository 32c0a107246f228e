// Stands in for androidx.car.app.navigation.model.RoutingInfo: the current step with its distance, the next step,
// or loading while the route is worked out.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

public final class RoutingInfo implements NavigationInfo {
    public final Step currentStep;
    public final Distance currentDistance;
    public final Step nextStep;
    public final boolean loading;

    /**
     * Unchecked here; the library rejects a step while loading, or neither.
     */
    public RoutingInfo(Step currentStep, Distance currentDistance, Step nextStep, boolean loading) {
        this.currentStep = currentStep;
        this.currentDistance = currentDistance;
        this.nextStep = nextStep;
        this.loading = loading;
    }
}
