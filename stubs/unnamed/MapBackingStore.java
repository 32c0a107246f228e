// Stands in for Guava's RegularImmutableMap (keys and values alternating in one array).
package unnamed;

public final class MapBackingStore {
    private final Object[] alternating;
    public final int size;

    public MapBackingStore(Object[] alternating, int size) {
        this.alternating = alternating;
        this.size = size;
    }

    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (alternating[2 * i].equals(key)) {
                return alternating[2 * i + 1];
            }
        }
        return null;
    }
}
