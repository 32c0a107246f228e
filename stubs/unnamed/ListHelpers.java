// Stands in for kotlin.collections.CollectionsKt.listOf(vararg) / arrayListOf(vararg).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
