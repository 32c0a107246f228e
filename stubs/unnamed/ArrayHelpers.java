// Stands in for kotlin.collections.ArraysKt.last(Object[]).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static Object last(Object[] array) {
        return ArraysKt.last(array);
    }
}
