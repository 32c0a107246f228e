// Stands in for media3's SingleSegmentIndex (kind 21 of a merged class): one segment over one RangedUri.
package unnamed;

public class SimpleSegmentIndex implements DashSegmentIndex {
    public final int kind;
    public final RangedUri uri;

    public SimpleSegmentIndex(int kind, RangedUri uri) {
        this.kind = kind;
        this.uri = uri;
    }
}
