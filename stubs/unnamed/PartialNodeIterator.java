// Stands in for androidx.arch SafeIterableMap's iterator base (told of removed nodes).
package unnamed;

public abstract class PartialNodeIterator {
    public abstract void onRemoved(LinkedNode node);
}
