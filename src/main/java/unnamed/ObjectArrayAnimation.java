package unnamed;

/**
 * Adds no behaviour; passes the values, holder and maxFps to MapLibreFloatAnimator.
 */
public final class ObjectArrayAnimation extends MapLibreFloatAnimator {
    public ObjectArrayAnimation(Object[] objects, ValueHolder valueHolder, int maxFps) {
        super(objects, valueHolder, maxFps);
    }
}
