/*
 * Presents every second element of a backing array as a list of the given length, starting at
 * offset.
 */
package unnamed;

import java.util.Objects;

public final class SlicedList extends ListView {

	public final transient Object[] elements;
	public final transient int offset;

	public final transient int length;

	public SlicedList(final Object[] elements, final int offset, final int length) {
		this.elements = elements;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final Object get(final int index) {
		CommonUtils.checkElementIndex(index, this.length);
		// With offset 1, index 2 reads array slot 5. The index is checked against length rather
		// than the array size, and a null element fails.
		Object element = this.elements[index * 2 + this.offset];
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final boolean isPartialView() {
		return true;
	}

	@Override
	public final int size() {
		return this.length;
	}
}
