// Stands in for OkHttp's TaskQueue.execute(name) { block }.
package unnamed;

public final class TaskQueues {
    public static void execute(TaskQueue queue, String name, ActionTask block) {
        queue.schedule(new IdleEvictionTask(name, block), 0L);
    }
}
