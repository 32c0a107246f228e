// Stands in for kotlinx-coroutines' CompletedExceptionally state.
package unnamed;

public class CompletedExceptionally {
    public final Throwable cause;
    private volatile int handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
