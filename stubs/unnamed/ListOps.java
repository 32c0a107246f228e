// Stands in for kotlin.collections.CollectionsKt plus/joinToString.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /**
     * Ignores mask bit 1; Kotlin then uses ", " as separator.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
