// Stands in for media3's DASH SegmentBase.SingleSegmentBase (its index range).
package unnamed;

public class SingleSegmentBase {
    public final long indexStart;
    public final long indexLength;

    public SingleSegmentBase(long indexStart, long indexLength) {
        this.indexStart = indexStart;
        this.indexLength = indexLength;
    }
}
