// Stands in for the owner of a kind-1 CursorObserver: a change goes to its callback.
package unnamed;

public class ContentChangeTarget {
    public Runnable callback;

    public void dispatchChange() {
        callback.run();
    }
}
