// Stands in for kotlin's ListBuilder list iterator.
package unnamed;

import java.util.ListIterator;

/**
 * Forwards to ArrayList's iterator; kotlin's ListBuilder iterator rejects add, set and remove
 * after build.
 */
public final class IntentIterator implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    public IntentIterator(ListIterator<Object> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    @Override
    public Object previous() {
        return inner.previous();
    }

    @Override
    public int nextIndex() {
        return inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return inner.previousIndex();
    }

    @Override
    public void remove() {
        inner.remove();
    }

    @Override
    public void set(Object element) {
        inner.set(element);
    }

    @Override
    public void add(Object element) {
        inner.add(element);
    }
}
