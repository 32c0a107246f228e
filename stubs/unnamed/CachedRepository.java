// Stands in for the shrunk library's repository with a local cache.
package unnamed;

public class CachedRepository {
    public LocalStore local;
}
