// Stands in for media3's subtitle extractor Sample (time and encoded cues).
package unnamed;

public class TimedEvent {
    public final long timeUs;
    public final byte[] data;

    public TimedEvent(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
