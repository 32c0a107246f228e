package unnamed;

/**
 * Adds no behaviour; passes the values, holder and duration to MapLibreFloatAnimator.
 */
public final class ObjectArrayAnimation extends MapLibreFloatAnimator {
    public ObjectArrayAnimation(Object[] objects, ValueHolder valueHolder, int i) {
        super(objects, valueHolder, i);
    }
}
