// Stands in for MapLibre's float animator.
package unnamed;

import android.animation.FloatEvaluator;

public class ValueAnimator2 extends RunningAnimator {
    public ValueAnimator2(Object[] values, ValueHolder holder, int maxFps) {
        super(values, holder, maxFps, new FloatEvaluator());
    }
}
