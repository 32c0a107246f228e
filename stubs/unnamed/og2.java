// Stands in for WorkManager's CancelWorkRunnable.cancel: cancels a work and its dependents.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class og2 {
    public static void g(in3 workManager, String workSpecId) {
        WorkDatabase.Work work = workManager.c.works.get(workSpecId);
        if (work == null) {
            return;
        }
        if (!work.isFinished()) {
            work.state = WorkDatabase.CANCELLED;
        }
        for (String dependent : work.dependents) {
            g(workManager, dependent);
        }
    }
}
