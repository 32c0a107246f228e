// Stands in for kotlinx-coroutines' Waiter (told which segment cell it waits in).
package unnamed;

public interface SegmentWaiter {
    void notifyHandler(BaseSegment segment, int index);
}
