// Stands in for a library listener-name lookup (shape only; the library is not identified).
package unnamed;

public final class NameResolver {
    public static String nameOf(ListenerState l) {
        return String.valueOf(l);
    }
}
