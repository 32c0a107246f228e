// Stands in for kotlin.ranges.RangesKt.coerceIn(long, long, long).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
