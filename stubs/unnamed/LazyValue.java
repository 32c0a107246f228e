// Stands in for kotlin-reflect's LockBasedStorageManager.LockBasedLazyValue.
package unnamed;

public class LazyValue extends LazyCell {
    public final ActionTask compute;

    public LazyValue(Storage storage, ActionTask compute) {
        this.compute = compute;
    }

    public synchronized Object value() {
        Object current = state;
        if (!(current instanceof RecursionState)) {
            return current;
        }
        if (current != RecursionState.NOT_COMPUTED) {
            state = RecursionState.RECURSION_WAS_DETECTED;
            throw new IllegalStateException("Recursion detected");
        }
        state = RecursionState.COMPUTING;
        try {
            Object result = compute.execute();
            state = result;
            return result;
        } catch (RuntimeException | Error e) {
            // A later call retries, while kotlin-reflect caches the failure and rethrows it.
            state = RecursionState.NOT_COMPUTED;
            throw e;
        }
    }
}
