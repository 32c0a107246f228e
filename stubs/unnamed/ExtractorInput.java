// Stands in for media3's ExtractorInput (a read position and a peek position); a short input throws UncheckedIOException.
package unnamed;

/**
 * No method declares IOException, while media3's ExtractorInput methods do.
 */
public interface ExtractorInput {
    long getLength();

    long getPosition();

    void resetPeekPosition();

    void peekFully(byte[] b, int off, int len);

    long getPeekPosition();

    boolean peekFully(byte[] b, int off, int len, boolean allowEnd);

    void skipFully(int n);

    void readFully(byte[] b, int off, int len);
}
