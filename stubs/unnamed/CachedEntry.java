// Stands in for the shrunk library's cached entry.
package unnamed;

public interface CachedEntry {
    Object items();
}
