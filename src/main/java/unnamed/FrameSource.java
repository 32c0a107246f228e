/*
 * Reads frames by time in microseconds, and reports the total duration and whether reading has
 * finished.
 */
package unnamed;

public interface FrameSource {
    long getDurationUs();

    FrameResult getFrameAt(long timeUs);

    boolean isFinished();
}
