/*
 * Read-only key-set view that answers contains through lookups in the backing map. Iteration, the
 * list view and array copying all come from the SlicedList, and size comes from the map's size
 * field, so the two must stay in step.
 */
package unnamed;

public final class MapKeySet extends AbstractSetView {

  public final transient MapBackingStore map;
  public final transient SlicedList list;

  public MapKeySet(MapBackingStore map, SlicedList list) {
    this.map = map;
    this.list = list;
  }

  /**
   * A key mapped to a null value counts as absent here.
   */
  @Override public final boolean contains(Object value) { return map.get(value) != null; }
  @Override public final boolean isPartialView() { return true; }
  @Override public final int size() { return map.size; }
  @Override public final ReadOnlyIterator iterator() { return list.listIterator(0); }
  @Override public final ListView asListView() { return list; }
  @Override public final int copyIntoArray(int offset, Object[] sink) { return list.copyIntoArray(offset, sink); }
}
