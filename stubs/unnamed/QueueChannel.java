// Stands in for kotlinx-coroutines' BufferedChannel (segmented cells; receive side, plus trySend and close).
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public class QueueChannel {
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(QueueChannel.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater RECEIVERS = AtomicLongFieldUpdater.newUpdater(QueueChannel.class, "receivers");
    private volatile Object receiveSegment = new ChannelSegment(0, null);
    private volatile long receivers;
    private ChannelSegment sendSegment = (ChannelSegment) receiveSegment;
    private long senders;
    private boolean closed;
    private Throwable cause;

    public synchronized boolean isClosedForReceive() {
        return closed && receivers >= senders;
    }

    public synchronized Throwable closeCause() {
        return cause;
    }

    public synchronized long sendersCount() {
        return senders;
    }

    public Throwable receiveException() {
        Throwable cause = closeCause();
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    public ChannelSegment findSegment(long id, ChannelSegment from) {
        ChannelSegment segment = walk(id, from);
        Object head = receiveSegment;
        if (((ChannelSegment) head).id < segment.id) {
            RECEIVE_SEGMENT.compareAndSet(this, head, segment);
        }
        return segment.id == id ? segment : null;
    }

    private static synchronized ChannelSegment walk(long id, ChannelSegment from) {
        ChannelSegment segment = from;
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new ChannelSegment(segment.id + 1, segment);
            }
            segment = segment.next;
        }
        return segment;
    }

    public Object tryReceive(ChannelSegment segment, int index, long position, Object waiter) {
        synchronized (this) {
            Object cell = segment.cells.get(index);
            if (cell != null) {
                segment.cells.set(index, null);
                return cell;
            }
            if (closed) {
                return ChannelSymbols.FAILED;
            }
            if (waiter == null) {
                return ChannelSymbols.SUSPEND_NO_WAITER;
            }
            segment.cells.set(index, waiter);
            return ChannelSymbols.SUSPEND;
        }
    }

    /**
     * Returns a boolean rather than kotlinx-coroutines' ChannelResult and has no capacity limit,
     * so it fails only after close.
     */
    public boolean trySend(Object element) {
        ChannelIterator waiter;
        synchronized (this) {
            if (closed) {
                return false;
            }
            long position = senders++;
            sendSegment = walk(position / ChannelSymbols.SEGMENT_SIZE, sendSegment);
            int index = (int) (position % ChannelSymbols.SEGMENT_SIZE);
            Object cell = sendSegment.cells.getAndSet(index, element);
            if (!(cell instanceof ChannelIterator)) {
                return true;
            }
            sendSegment.cells.set(index, null);
            waiter = (ChannelIterator) cell;
        }
        PendingContinuation continuation = waiter.continuation;
        waiter.continuation = null;
        waiter.state = element;
        continuation.resumeWith(Boolean.TRUE);
        return true;
    }

    /**
     * Only records the closed state and cause, while kotlinx-coroutines' close also wakes
     * receivers already waiting in cells.
     */
    public synchronized void close(Throwable cause) {
        closed = true;
        this.cause = cause;
    }
}
