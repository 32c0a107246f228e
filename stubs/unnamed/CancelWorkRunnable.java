// Stands in for WorkManager's CancelWorkRunnable.cancel: cancels a work and its dependents.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class CancelWorkRunnable {
    /**
     * Only sets states; WorkManager also stops the running work.
     */
    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase.Work work = workManager.workDatabase.works.get(workSpecId);
        if (work == null) {
            return;
        }
        if (!work.isFinished()) {
            work.state = WorkDatabase.CANCELLED;
        }
        for (String dependent : work.dependents) {
            cancel(workManager, dependent);
        }
    }
}
