// Stands in for kotlinx-coroutines' Job (a context element).
package unnamed;

public interface JobHandle extends ContextElement {
}
