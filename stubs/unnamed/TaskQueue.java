// Stands in for OkHttp's TaskQueue, a serial queue of tasks on a TaskRunner.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
    public final TaskRunner runner;
    public final List<QueueTask> tasks = new ArrayList<>();

    public TaskQueue(TaskRunner runner) {
        this.runner = runner;
    }

    public boolean cancelAll() {
        // This clears every task without locking, while OkHttp locks the runner and keeps tasks
        // that cannot be cancelled.
        boolean removed = !tasks.isEmpty();
        tasks.clear();
        return removed;
    }

    public void schedule(QueueTask task, long delayNanos) {
        synchronized (runner) {
            task.queue = this;
            task.nextRunNanos = System.nanoTime() + delayNanos;
            tasks.add(task);
            runner.kickCoordinator(this);
        }
    }
}
