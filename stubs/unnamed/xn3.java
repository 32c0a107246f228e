// Stands in for WorkManager's WorkSpecDao, bound to its database.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class xn3 {
    public final WorkDatabase a;

    public xn3(WorkDatabase database) {
        this.a = database;
    }
}
