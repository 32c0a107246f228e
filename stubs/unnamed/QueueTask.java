// Stands in for OkHttp's Task, the unit a TaskQueue runs.
package unnamed;

public abstract class QueueTask {
    public final String name;
    public TaskQueue queue;
    public long nextRunNanos;

    public QueueTask(String name) {
        this.name = name;
    }

    public abstract long nextDelay();
}
