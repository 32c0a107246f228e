// Stands in for the areEquivalent test of kotlinx-coroutines' distinctUntilChangedBy.
package unnamed;

public interface FlowTarget {
    Object invoke(Object previousKey, Object key);
}
