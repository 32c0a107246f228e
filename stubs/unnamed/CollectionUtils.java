// Stands in for kotlin.collections.CollectionsKt take/single.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }
}
