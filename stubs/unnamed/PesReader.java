// Stands in for media3's PsExtractor.PesReader state (its consume is inlined in ProgramStreamExtractor).
package unnamed;

public class PesReader {
    public final ElementaryStreamReader pesPayloadReader;
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableBitArray pesScratch = new ParsableBitArray(new byte[256]);
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean seenFirstDts;
    public long timeUs;

    public PesReader(ElementaryStreamReader reader, TimestampAdjuster adjuster) {
        this.pesPayloadReader = reader;
        this.timestampAdjuster = adjuster;
    }
}
