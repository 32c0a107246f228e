// Stands in for WorkManagerImpl: configuration, database and schedulers.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class in3 {
    public final WorkConfig b;
    public final WorkDatabase c;
    public final List<WorkScheduler> e;

    public in3(WorkConfig config, WorkDatabase database, List<WorkScheduler> schedulers) {
        this.b = config;
        this.c = database;
        this.e = schedulers;
    }
}
