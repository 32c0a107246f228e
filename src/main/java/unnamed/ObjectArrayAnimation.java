package unnamed;

/**
 * Adds no behaviour; passes the values, holder and duration to ValueAnimator2.
 */
public final class ObjectArrayAnimation extends ValueAnimator2 {
    public ObjectArrayAnimation(Object[] objects, ValueHolder valueHolder, int i) {
        super(objects, valueHolder, i);
    }
}
