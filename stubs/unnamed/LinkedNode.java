// Stands in for androidx.arch SafeIterableMap's Entry (a doubly linked node).
package unnamed;

public class LinkedNode {
    public LinkedNode next;
    public LinkedNode previous;
}
