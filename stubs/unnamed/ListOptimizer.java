// Stands in for kotlin's optimizeReadOnlyList.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOptimizer {
    public static List optimize(List list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }
}
