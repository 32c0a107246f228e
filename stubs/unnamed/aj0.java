// Stands in for media3's Extractor (b sniff, l init, e seek, g read).
package unnamed;

public interface aj0 {
    boolean b(ExtractorInput input);

    void l(ExtractorOutput output);

    void e(long position, long timeUs);

    void release();

    int g(ExtractorInput input, PositionHolder seekPosition) throws p62;
}
