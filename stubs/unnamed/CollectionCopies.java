// Stands in for kotlin.collections.CollectionsKt.toList(Iterable).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionCopies {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
