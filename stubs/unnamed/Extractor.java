// Stands in for media3's Extractor.
package unnamed;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    void seek(long position, long timeUs);

    void release();

    /**
     * Only ParserException is declared, while media3's read also declares IOException.
     */
    int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException;
}
