// Stands in for media3's TsPayloadReader.TrackIdGenerator.
package unnamed;

/**
 * Only stores both numbers; media3's class also hands out track and format ids.
 */
public class TrackIdGenerator {
    public final int firstTrackId;
    public final int trackIdIncrement;

    public TrackIdGenerator(int firstId, int increment) {
        this.firstTrackId = firstId;
        this.trackIdIncrement = increment;
    }
}
