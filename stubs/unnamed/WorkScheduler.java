// Stands in for WorkManager's Scheduler.
package unnamed;

public interface WorkScheduler {
    void schedule(String workSpecId);
}
