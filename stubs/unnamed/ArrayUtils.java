// Stands in for kotlin.collections.ArraysKt.firstOrNull(Object[]).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Object toList(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
