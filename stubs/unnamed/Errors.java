// Stands in for kotlin's IndexOutOfBoundsException throw helper.
package unnamed;

public final class Errors {
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
