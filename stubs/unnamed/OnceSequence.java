// Stands in for kotlin's Sequence.constrainOnce().
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence implements Sequence {
    private final Sequence inner;

    public OnceSequence(Sequence inner) {
        this.inner = SequencesKt.constrainOnce(inner);
    }

    @Override
    public Iterator iterator() {
        return inner.iterator();
    }
}
