// Stands in for the listener type ListenerRegistry.register takes.
package unnamed;

public interface ListenerTarget {
}
