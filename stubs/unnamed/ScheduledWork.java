// Stands in for WorkManager's WorkGenerationalId: the finished work's id.
package unnamed;

public class ScheduledWork {
    public final String workSpec;

    public ScheduledWork(String workSpec) {
        this.workSpec = workSpec;
    }
}
