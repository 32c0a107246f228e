// Stands in for Guava's ImmutableList internals under a shrunk name.
package unnamed;

import java.util.AbstractList;

public abstract class ItemList extends AbstractList {
    public static final ItemIterator EMPTY_ITERATOR = new ItemIterator(new Object[0]);
}
