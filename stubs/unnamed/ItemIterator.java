// Stands in for Guava's read-only list iterator under a shrunk name.
package unnamed;

import java.util.Arrays;

public class ItemIterator extends ReadOnlyIterator {
    public ItemIterator(Object[] items) {
        super(Arrays.asList(items), 0);
    }
}
