// Stands in for kotlin's AbstractList (size through getSize()).
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
