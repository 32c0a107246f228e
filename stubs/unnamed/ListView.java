// Stands in for Guava's ImmutableList base (read-only iterator, array copy).
package unnamed;

import java.util.AbstractList;

public abstract class ListView extends AbstractList {
    public abstract boolean isPartialView();

    @Override
    public ReadOnlyIterator listIterator(int index) {
        return new ReadOnlyIterator(this, index);
    }

    public int copyIntoArray(int offset, Object[] sink) {
        int size = size();
        for (int i = 0; i < size; i++) {
            sink[offset + i] = get(i);
        }
        return offset + size;
    }
}
