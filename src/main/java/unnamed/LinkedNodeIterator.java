/*
 * Walks a chain of LinkedNodes from the cursor last up to the end node first, inclusive. Direction
 * 0 steps by next; any other direction steps by previous. onRemoved moves the two ends so that a
 * node removed during iteration is never returned.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends PartialNodeIterator implements Iterator {
    public final int direction;
    public LinkedNode first;
    public LinkedNode last;

    public LinkedNodeIterator(LinkedNode last, LinkedNode first, int direction) {
        this.direction = direction;
        this.first = first;
        this.last = last;
    }

    @Override
    public final void onRemoved(LinkedNode currentNode) {
        LinkedNode first;
        // Removing the only remaining node clears both ends, which ends the iteration.
        if (this.first == currentNode && currentNode == this.last) {
            this.last = null;
            this.first = null;
        }
        // The end bound moves one step back toward the cursor, against the walking direction.
        if (this.first == currentNode) {
            switch (this.direction) {
                case 0:
                    first = this.first.previous;
                    break;
                default:
                    first = this.first.next;
                    break;
            }
            this.first = first;
        }
        if (this.last == currentNode) {
            // A removed cursor advances like next(); it becomes null if it was also the end or the
            // end is gone.
            this.last = this.last == this.first ? null : this.first == null ? null : nextNode(this.last);
        }
    }

    public final LinkedNode nextNode(LinkedNode currentNode) {
        switch (this.direction) {
            case 0: {
                return currentNode.next;
            }
        }
        return currentNode.previous;
    }

    @Override
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override
    public final Object next() {
        LinkedNode next = this.last;
        // Reaching first ends the walk. Example: with direction 0, A.next=B, B.next=C, last=A and
        // first=C, the calls return A, then B, then C, and then hasNext() is false.
        this.last = this.last == this.first ? null : this.first == null ? null : nextNode(this.last);
        return next;
    }
}
