/*
 * One method takes a Transformer and a Continuation and returns an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Object process(Transformer transformer, Continuation continuation);
}
