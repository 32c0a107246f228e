// Stands in for kotlin's Iterator.asSequence() (kind 2).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    private final Iterator source;

    public IteratorSequence(int kind, Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
