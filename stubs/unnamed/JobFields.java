// Stands in for kotlinx-coroutines' JobSupport parent-handle field updater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobFields {
    public static final AtomicReferenceFieldUpdater PARENT_HANDLE = AtomicReferenceFieldUpdater.newUpdater(ScopedJob.class, Object.class, "parentHandle");
}
