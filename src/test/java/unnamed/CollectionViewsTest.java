/*
 * Unit tests for the small collection views used by the program: a doubly linked node iterator
 * that must be told about removals, a key set and sliced lists that read an array of alternating
 * keys and values, a sub-list view over a Kotlin AbstractList, and static holders that are filled
 * when their class loads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.AbstractList;

import org.junit.Test;

public class CollectionViewsTest {
    /**
     * Builds count nodes joined in both directions; the first has no previous and the last no
     * next.
     */
    private static LinkedNode[] chain(int count) {
        LinkedNode[] nodes = new LinkedNode[count];
        for (int i = 0; i < count; i++) {
            nodes[i] = new LinkedNode();
            if (i > 0) {
                nodes[i].previous = nodes[i - 1];
                nodes[i - 1].next = nodes[i];
            }
        }
        return nodes;
    }

    private static void remove(LinkedNode node, LinkedNodeIterator iterator) {
        // The iterator is told before the links change, so it can still see the node's neighbours
        // and step past a node that is being removed.
        iterator.onRemoved(node);
        if (node.previous != null) {
            node.previous.next = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        }
    }

    @Test
    public void linkedNodeIteratorSurvivesRemovalInBothDirections() {
        LinkedNode[] nodes = chain(4);
        // The third argument picks the direction: 0 walks next links from nodes[0] and 1 walks
        // previous links from nodes[3].
        LinkedNodeIterator forward = new LinkedNodeIterator(nodes[0], nodes[3], 0);
        assertSame(nodes[0], forward.next());
        remove(nodes[1], forward);
        // Removing the end node ends the walk early: after nodes[2] there is nothing left.
        remove(nodes[3], forward);
        assertSame(nodes[2], forward.next());
        assertFalse(forward.hasNext());

        nodes = chain(4);
        LinkedNodeIterator backward = new LinkedNodeIterator(nodes[3], nodes[0], 1);
        assertSame(nodes[3], backward.next());
        remove(nodes[2], backward);
        remove(nodes[0], backward);
        assertSame(nodes[1], backward.next());
        assertFalse(backward.hasNext());
    }

    @Test
    public void mapKeySetAndSlicedListsViewAlternatingArray() {
        Object[] entries = {"a", 1, "b", 2};
        // Keys sit at even slots; the backing store and the key list both read the same array.
        MapKeySet keys = new MapKeySet(new MapBackingStore(entries, 2), new SlicedList(entries, 0, 2));
        assertTrue(keys.contains("b"));
        // A value is not a key, even though it is in the same array.
        assertFalse(keys.contains(1));
        assertEquals(2, keys.size());
        assertEquals(Arrays.asList("a", "b"), new ArrayList<Object>(keys));
        Object[] sink = new Object[3];
        // Copying starts at slot 1 and returns the next free slot: 1 plus two keys gives 3, and
        // slot 0 stays null.
        assertEquals(3, keys.copyIntoArray(1, sink));
        assertArrayEquals(new Object[]{null, "a", "b"}, sink);
        SlicedList values = new SlicedList(entries, 1, 2);
        // Values sit at odd slots: get(1) reads entries[3], which is 2, and get(2) would be past
        // the two pairs.
        assertEquals(2, values.get(1));
        try {
            values.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // The view is read-only, so its iterator refuses remove.
            keys.iterator().remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void subListViewChecksBoundsAndDoesNotChain() {
        AbstractList source = new AbstractList() {
            @Override
            public int getSize() {
                return 6;
            }

            @Override
            public Object get(int index) {
                return index * 10;
            }
        };
        // Covers source indexes 1 to 4, so it holds 10, 20, 30, 40 and has size 4.
        SubListView view = new SubListView(source, 1, 5);
        assertEquals(Arrays.asList(10, 20, 30, 40), view);
        try {
            view.get(4);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 4, size: 4", e.getMessage());
        }
        // A sub-list of the view is built on the original source with the offsets added, giving
        // source indexes 2 and 3, so views do not nest.
        SubListView inner = (SubListView) view.subList(1, 3);
        assertSame(source, inner.source);
        assertEquals(Arrays.asList(20, 30), inner);
        try {
            // An end of 7 is past the source size of 6.
            new SubListView(source, 2, 7);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A start greater than the end is an argument error, not an index error.
            view.subList(3, 2);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void holdersStartFilled() {
        // Index 63 of the standard Base64 alphabet is '/', so the table is filled in the usual
        // order.
        assertEquals('/', Base64Alphabets.standardAlphabet[63]);
        assertNotNull(WeakRegistry.registry);
    }
}
