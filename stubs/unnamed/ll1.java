// Stands in for media3's BinarySearchSeeker.DefaultSeekTimestampConverter.
package unnamed;

public class ll1 {
    public long a(long timeUs) {
        return timeUs;
    }
}
