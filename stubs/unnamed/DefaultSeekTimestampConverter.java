// Stands in for media3's BinarySearchSeeker.DefaultSeekTimestampConverter.
package unnamed;

public class DefaultSeekTimestampConverter {
    public long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }
}
