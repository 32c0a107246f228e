/*
 * Builds an icon name from the driving or idle prefix followed by the index in decimal.
 */
package unnamed;

public final class CarIconNames {
    public static String iconName(int index, boolean driving) {
        return (driving ? "wein-car-drive-" : "wein-car-idle-") + index;
    }
}
