// Stands in for media3's TsPayloadReader.TrackIdGenerator.
package unnamed;

public class q93 {
    public final int a;
    public final int b;

    public q93(int firstId, int increment) {
        this.a = firstId;
        this.b = increment;
    }
}
