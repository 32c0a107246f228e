// Stands in for kotlin's CoroutineContext.Element.
package unnamed;

public interface ContextElement {
    ContextKey getKey();
}
