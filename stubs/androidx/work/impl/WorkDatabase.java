// Stands in for WorkManager's Room database: an in-memory work table with transactions.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.WorkSpecDao;

public class WorkDatabase {
    public static final int ENQUEUED = 0;
    public static final int CANCELLED = 5;

    public final Map<String, Work> works = new LinkedHashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private List<Work> snapshot;
    private boolean successful;

    public void beginTransaction() {
        lock.lock();
        if (lock.getHoldCount() == 1) {
            snapshot = new ArrayList<>();
            for (Work work : works.values()) {
                // Dependents lists are shared, so a rollback keeps edits to them that SQLite would
                // undo.
                snapshot.add(new Work(work.id, work.uniqueName, work.state, work.dependents, work.scheduled));
            }
            successful = false;
        }
    }

    public void setTransactionSuccessful() {
        if (lock.getHoldCount() == 1) {
            successful = true;
        }
    }

    public void endTransaction() {
        // Only the outermost end rolls back; SQLite also rolls back when a nested transaction ends
        // unmarked.
        if (lock.getHoldCount() == 1 && !successful) {
            works.clear();
            for (Work work : snapshot) {
                works.put(work.id, work);
            }
        }
        lock.unlock();
    }

    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao(this);
    }

    public static final class Work {
        public final String id;
        public final String uniqueName;
        public int state;
        public final List<String> dependents;
        public boolean scheduled;

        public Work(String id, String uniqueName, int state, List<String> dependents, boolean scheduled) {
            this.id = id;
            this.uniqueName = uniqueName;
            this.state = state;
            this.dependents = dependents;
            this.scheduled = scheduled;
        }

        public boolean isFinished() {
            return state == 2 || state == 3 || state == CANCELLED;
        }
    }
}
