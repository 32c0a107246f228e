// Stands in for media3's DASH RangedUri (length -1 = unbounded).
package unnamed;

public class RangedUri {
    public final long start;
    public final long length;
    public final String referenceUri;

    public RangedUri(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri;
    }
}
