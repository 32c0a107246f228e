// Stands in for kotlinx-coroutines' CancellableContinuationImpl (one-shot resume, suspend-or-return result).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PendingContinuation implements Continuation<Object>, SegmentWaiter {
    private static final int UNDECIDED = 0, SUSPENDED = 1, RESUMED = 2;
    private final Continuation delegate;
    private int decision;
    private Object result;

    PendingContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    /**
     * Registers nothing, while kotlinx-coroutines keeps the segment and index to clear the cell on
     * cancellation.
     */
    @Override
    public void notifyHandler(BaseSegment segment, int index) {
    }

    @Override
    public void resumeWith(Object value) {
        boolean suspended;
        synchronized (this) {
            if (decision == RESUMED) {
                throw new IllegalStateException("Already resumed");
            }
            suspended = decision == SUSPENDED;
            decision = RESUMED;
            result = value;
        }
        if (suspended) {
            delegate.resumeWith(value instanceof FailureResult ? ResultKt.createFailure(((FailureResult) value).cause) : value);
        }
    }

    /**
     * onCancellation is ignored, and cancellation is not supported at all in this stub.
     */
    public void complete(Object value, Object onCancellation) {
        resumeWith(value);
    }

    public void release() {
    }

    public synchronized Object awaitResult() {
        if (decision != RESUMED) {
            decision = SUSPENDED;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (result instanceof FailureResult) {
            throw PendingContinuation.<RuntimeException>rethrow(((FailureResult) result).cause);
        }
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
