// Stands in for kotlinx-coroutines' getOrCreateCancellableContinuation.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationPool {
    /**
     * Always a new one here, while kotlinx-coroutines may reuse one.
     */
    public static PendingContinuation obtain(Object intercepted) {
        return new PendingContinuation((Continuation) intercepted);
    }
}
