package unnamed;

import java.util.List;

/**
 * Declares one operation that maps a list to an arbitrary result.
 */
public interface ListFunction {
	Object apply(final List list);
}
