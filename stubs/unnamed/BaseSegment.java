// Stands in for kotlinx-coroutines' Segment base class.
package unnamed;

public abstract class BaseSegment {
}
