// Stands in for kotlin-reflect's storage getValue delegate.
package unnamed;

public final class StoredValues {
    public static Object read(LazyValue value, Object property) {
        return value.value();
    }
}
