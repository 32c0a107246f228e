// Stands in for kotlin.collections.ArrayDeque.
package unnamed;

import java.util.ArrayDeque;

public final class ItemBuffer extends ArrayDeque<Object> {
}
