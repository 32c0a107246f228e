// Stands in for kotlin.collections.CollectionsKt.singleOrNull(List).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ys {
    public static Object g1(List list) {
        return CollectionsKt.singleOrNull(list);
    }
}
