/*
 * CompletedExceptionally subtype carrying a cause and a handled flag, plus a volatile int that the
 * shared static RESUMED_UPDATER lets callers read and update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(final Throwable cause, final boolean handled) {
        super(cause, handled);
    }
}
