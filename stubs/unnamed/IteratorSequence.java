// Stands in for kotlin's Iterator.asSequence() (kind 2).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorSequence implements Sequence {
    private final Sequence sequence;

    public IteratorSequence(int kind, Iterator source) {
        this.sequence = SequencesKt.asSequence(source);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
