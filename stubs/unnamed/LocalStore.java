// Stands in for the shrunk library's local cache store.
package unnamed;

import java.util.List;

public interface LocalStore {
    List<CachedEntry> entries();
}
