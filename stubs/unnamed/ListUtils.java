// Stands in for kotlin's listOfNotNull(vararg) (ArraysKt.filterNotNull) into an ArrayList.
package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class ListUtils {
    public static ArrayList toArrayList(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }
}
