// Stands in for a library event matcher (shape only; the library is not identified).
package unnamed;

public abstract class EventMatcher {
    public String name;

    public abstract boolean accepts(ListenerState l, boolean strict);
}
