// Stands in for kotlin.collections.CollectionsKt.listOf(element).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
