// Stands in for WorkManager's WorkSpecDao, bound to its database.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkSpecDao {
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }
}
