// Stands in for kotlinx-coroutines' ChannelSegment: one block of SEGMENT_SIZE channel cells.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends BaseSegment {
    public final long id;
    final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelSymbols.SEGMENT_SIZE);
    private ChannelSegment prev;
    ChannelSegment next;

    ChannelSegment(long id, ChannelSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    public void cleanPrev() {
        prev = null;
    }
}
