// Stands in for OkHttp's TaskRunner: one daemon thread runs due tasks and reschedules them by their returned delay.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskRunner {
    private final List<TaskQueue> queues = new ArrayList<>();
    private Thread thread;

    public synchronized void kickCoordinator(TaskQueue queue) {
        if (!queues.contains(queue)) {
            queues.add(queue);
        }
        if (thread == null) {
            // One thread runs every queue here, so a slow task holds up all queues, while OkHttp
            // runs different queues on separate pooled threads.
            thread = new Thread(this::loop, "TaskRunner");
            thread.setDaemon(true);
            thread.start();
        }
        notifyAll();
    }

    private void loop() {
        while (true) {
            QueueTask task = null;
            synchronized (this) {
                for (TaskQueue queue : queues) {
                    for (QueueTask candidate : queue.tasks) {
                        if (task == null || candidate.nextRunNanos < task.nextRunNanos) {
                            task = candidate;
                        }
                    }
                }
                long waitNanos = task == null ? 0L : task.nextRunNanos - System.nanoTime();
                if (task == null || waitNanos > 0L) {
                    try {
                        wait(task == null ? 0L : waitNanos / 1000000L, (int) (waitNanos % 1000000L));
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                task.queue.tasks.remove(task);
            }
            long delay = task.nextDelay();
            if (delay >= 0L) {
                task.queue.schedule(task, delay);
            }
        }
    }
}
