// Stands in for a shrunk library interface that hands back values as a Collection (ItemSource's base).
package unnamed;

import java.util.Collection;

public interface ValueSource {
    Collection getValues();
}
