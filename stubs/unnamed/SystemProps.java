// Stands in for kotlinx-coroutines' SystemProps holder (read only to initialise it).
package unnamed;

public final class SystemProps {
    public static int initMarker = 0;
}
