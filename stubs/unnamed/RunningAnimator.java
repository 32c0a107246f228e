// Stands in for MapLibre's MapLibreAnimator: a ValueAnimator writing its value to a holder at most maxFps times a second.
package unnamed;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

public abstract class RunningAnimator extends ValueAnimator {
    public final Object target;
    private long lastUpdateNs;

    public RunningAnimator(Object[] values, ValueHolder holder, int maxFps, TypeEvaluator evaluator) {
        setObjectValues(values);
        setEvaluator(evaluator);
        target = values[values.length - 1];
        long intervalNs = 1000000000L / maxFps;
        addUpdateListener(animator -> {
            long now = System.nanoTime();
            if (now - lastUpdateNs >= intervalNs) {
                lastUpdateNs = now;
                holder.value = animator.getAnimatedValue();
            }
        });
    }
}
