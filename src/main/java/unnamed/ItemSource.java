/*
 * Declares a source of items that can be replaced, counted, copied and rebound to an owner, index
 * and option.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource extends ItemBase, ValueSource {
	void setItems(Collection collection);

	ItemSource copy();

	int getCount();

	@Override
	Collection getValues();

	ItemSource withSource(final ItemOwner owner, final int index, final SourceOption option);
}
