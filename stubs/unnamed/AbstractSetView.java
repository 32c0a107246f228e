// Stands in for Guava's ImmutableSet base (partial-view flag, list view, array copy).
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSetView extends AbstractSet {
    public abstract boolean isPartialView();

    public abstract ListView asListView();

    public abstract int copyIntoArray(int offset, Object[] sink);
}
