// Stands in for Guava's ImmutableList internals under a shrunk name.
package unnamed;

import java.util.AbstractList;

public abstract class ItemList extends AbstractList {
}
