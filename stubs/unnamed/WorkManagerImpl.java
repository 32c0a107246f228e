// Stands in for WorkManagerImpl: configuration, database and schedulers.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class WorkManagerImpl {
    public final WorkConfig configuration;
    public final WorkDatabase workDatabase;
    public final List<WorkScheduler> schedulers;

    /**
     * Holds only these three, while WorkManagerImpl also takes a context, task executor and
     * processor.
     */
    public WorkManagerImpl(WorkConfig config, WorkDatabase database, List<WorkScheduler> schedulers) {
        this.configuration = config;
        this.workDatabase = database;
        this.schedulers = schedulers;
    }
}
