// Stands in for MapLibre's MapLibreFloatAnimator, the location component's float animator.
package unnamed;

import android.animation.FloatEvaluator;

public class MapLibreFloatAnimator extends RunningAnimator {
    public MapLibreFloatAnimator(Object[] values, ValueHolder holder, int maxFps) {
        super(values, holder, maxFps, new FloatEvaluator());
    }
}
