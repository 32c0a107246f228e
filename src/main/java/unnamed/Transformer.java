package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Declares a transform of a value that also receives a coroutine continuation.
 */
public interface Transformer {
	Object transform(final Object value, final Continuation continuation);
}
