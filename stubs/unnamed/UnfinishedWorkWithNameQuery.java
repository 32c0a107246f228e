// Stands in for WorkManager's WorkSpecDao.getUnfinishedWorkWithName query: the unfinished work ids of one unique name.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class UnfinishedWorkWithNameQuery implements Function1 {
    private final String name;

    /**
     * The kind argument is ignored; WorkManager's query takes only the name.
     */
    public UnfinishedWorkWithNameQuery(String name, int kind) {
        this.name = name;
    }

    @Override
    public Object invoke(Object db) {
        List<String> ids = new ArrayList<>();
        for (WorkDatabase.Work work : ((WorkDatabase) db).works.values()) {
            if (!work.isFinished() && name.equals(work.uniqueName)) {
                ids.add(work.id);
            }
        }
        return ids;
    }
}
