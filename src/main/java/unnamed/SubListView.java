/*
 * Read-only view of the slice [offset, end) of another AbstractList. Reads go straight to the
 * source, so later changes to the source show through the view, while the view's size stays fixed
 * from construction.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList implements RandomAccess {
    public final AbstractList source;
    public final int length;
    public final int offset;

    public SubListView(AbstractList source, int offset, int end) {
        super();
        this.source = source;
        this.offset = offset;
        // The bounds are checked against the source size before the length is stored. For example,
        // offset 2 and end 5 give a length of 3.
        IndexChecks.checkRangeIndexes(offset, end, source.getSize());
        this.length = end - offset;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int size = this.length;
        if (index < 0 || index >= size) {
            Errors.indexError(Strings.labelPair(index, size, "index: ", ", size: "));
            return null;
        }
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, this.length);
        // A nested sub-list wraps the original source with shifted bounds rather than wrapping
        // this view. subList(1, 3) on a view at offset 2 covers source indices 3 and 4.
        return new SubListView(this.source, fromIndex + this.offset, this.offset + toIndex);
    }
}
