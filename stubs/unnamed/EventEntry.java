// Stands in for media3's CuesWithTiming (cues with start, duration and end).
package unnamed;

public class EventEntry {
    private static final long UNSET = -9223372036854775807L;
    public final ItemList payload;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public EventEntry(ItemList payload, long startUs, long durationUs) {
        this.payload = payload;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.endUs = startUs == UNSET || durationUs == UNSET ? UNSET : startUs + durationUs;
    }
}
