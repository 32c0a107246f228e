// Stands in for media3's Assertions.checkStateNotNull.
package unnamed;

public final class Assertions {
    /**
     * Returns nothing here, unlike media3, whose checkStateNotNull also returns the checked value.
     */
    public static void checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }
}
