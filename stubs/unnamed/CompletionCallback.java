// Stands in for a library completion callback.
package unnamed;

public interface CompletionCallback {
    void dispose(CallEvent e);
}
