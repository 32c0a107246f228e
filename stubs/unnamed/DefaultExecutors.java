// Stands in for Play services' TaskExecutors.MAIN_THREAD holder.
package unnamed;

public final class DefaultExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();
}
