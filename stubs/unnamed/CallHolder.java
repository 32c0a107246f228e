// Stands in for a holder of a call handle.
package unnamed;

public class CallHolder {
    public final Object handle;

    public CallHolder(Object handle) {
        this.handle = handle;
    }
}
