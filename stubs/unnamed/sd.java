// Stands in for media3's SeekMap.Unseekable.
package unnamed;

public class sd {
    public final long a;

    public sd(long durationUs) {
        this.a = durationUs;
    }
}
