// Stands in for Guava's RegularImmutableList under a shrunk name.
package unnamed;

public class ArrayItemList extends ItemList {
    public static final ArrayItemList EMPTY = new ArrayItemList(new Object[0]);
    private final Object[] items;

    public ArrayItemList(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
