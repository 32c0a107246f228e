// Stands in for the frame type a FrameSource returns (a type only).
package unnamed;

public class FrameResult {
}
