// Stands in for WorkManager's ConstraintTrackingWorker; its suspend body runs the delegate work synchronously.
package androidx.work.impl.workers;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public class ConstraintTrackingWorker {
    public Callable<Object> delegate;

    public static Object setupAndRunConstraintTrackingWork(ConstraintTrackingWorker worker, Continuation<? super Object> cont) throws Exception {
        // Runs the delegate without the library's constraint checks.
        return worker.delegate.call();
    }
}
