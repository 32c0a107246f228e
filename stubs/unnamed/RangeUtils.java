// Stands in for kotlin.ranges.RangesKt.coerceIn(double, double, double).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
