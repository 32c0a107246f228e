// Stands in for media3's SeekMap.Unseekable.
package unnamed;

public class UnseekableSeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
