// Stands in for media3's PsExtractor.PesReader state (its consume is inlined in ProgramStreamExtractor).
package unnamed;

public class pf2 {
    public final ElementaryStreamReader a;
    public final TimestampAdjuster b;
    public final ParsableBitArray c = new ParsableBitArray(new byte[256]);
    public boolean d;
    public boolean e;
    public boolean f;
    public long g;

    public pf2(ElementaryStreamReader reader, TimestampAdjuster adjuster) {
        this.a = reader;
        this.b = adjuster;
    }
}
