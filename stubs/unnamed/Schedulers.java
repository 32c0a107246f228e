// Stands in for WorkManager's Schedulers.schedule: hands enqueued, unscheduled work to every scheduler.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class Schedulers {
    /**
     * Unlike WorkManager, applies no scheduler limit from the config.
     */
    public static void schedule(WorkConfig config, WorkDatabase db, List<WorkScheduler> schedulers) {
        for (WorkDatabase.Work work : db.works.values()) {
            if (work.state == WorkDatabase.ENQUEUED && !work.scheduled) {
                work.scheduled = true;
                for (WorkScheduler scheduler : schedulers) {
                    scheduler.schedule(work.id);
                }
            }
        }
    }
}
