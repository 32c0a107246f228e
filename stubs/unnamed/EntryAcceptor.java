// Stands in for a library Consumer of entries.
package unnamed;

public interface EntryAcceptor {
    void accept(Object o);
}
