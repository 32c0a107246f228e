// Stands in for Play services' Tasks.await.
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    public static Object await(SimpleTask t) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        synchronized (t) {
            while (!t.isComplete()) {
                t.wait();
            }
        }
        // Play services throws CancellationException for a cancelled task, but this has no such
        // case.
        if (t.getException() != null) {
            throw new ExecutionException(t.getException());
        }
        return t.getResult();
    }
}
