// Stands in for kotlin's Sequence.constrainOnce().
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    private final AtomicReference<Sequence> inner;

    public OnceSequence(Sequence inner) {
        this.inner = new AtomicReference<>(inner);
    }

    @Override
    public Iterator iterator() {
        Sequence sequence = inner.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
