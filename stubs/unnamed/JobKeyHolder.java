// Stands in for kotlinx-coroutines' Job.Key.
package unnamed;

public final class JobKeyHolder {
    public static final ContextKey KEY = new ContextKey() {
    };
}
