// Stands in for media3's Assertions.checkStateNotNull.
package unnamed;

public final class f41 {
    public static void n(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }
}
