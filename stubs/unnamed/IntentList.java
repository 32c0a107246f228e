// Stands in for kotlin's ListBuilder (the list buildList fills).
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class IntentList extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator(int index) {
        return new IntentIterator(super.listIterator(index));
    }
}
