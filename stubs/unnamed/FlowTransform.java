// Stands in for the key selector of kotlinx-coroutines' distinctUntilChangedBy.
package unnamed;

public interface FlowTransform {
    Object invoke(Object value);
}
