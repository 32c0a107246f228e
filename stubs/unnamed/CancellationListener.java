// Stands in for a library disposal callback.
package unnamed;

public interface CancellationListener {
    void dispose(CallEvent e);
}
