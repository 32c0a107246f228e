// Stands in for kotlin.ranges.RangesKt.coerceAtMost and kotlin.math.MathKt.roundToInt.
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class NumberUtils {
    public static double coerceAtMost(double value, double max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
