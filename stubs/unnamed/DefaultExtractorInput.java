// Stands in for media3's DefaultExtractorInput, over a byte array holding the whole stream from absolute position 0.
package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

public class DefaultExtractorInput implements ExtractorInput {
    private final byte[] source;
    private final long length;
    private long position;
    private long peek;

    public DefaultExtractorInput(byte[] source, long position, long length) {
        this.source = source;
        this.position = position;
        this.peek = position;
        this.length = length;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void resetPeekPosition() {
        peek = position;
    }

    @Override
    public void peekFully(byte[] b, int off, int len) {
        peekFully(b, off, len, false);
    }

    @Override
    public long getPeekPosition() {
        return peek;
    }

    @Override
    public boolean peekFully(byte[] b, int off, int len, boolean allowEnd) {
        if (!advancePeekPosition(len, allowEnd)) {
            return false;
        }
        System.arraycopy(source, (int) (peek - len), b, off, len);
        return true;
    }

    public boolean advancePeekPosition(int n, boolean allowEnd) {
        if (allowEnd && peek == source.length) {
            return false;
        }
        if (peek + n > source.length) {
            // Running past the data throws EOFException wrapped in UncheckedIOException; media3
            // throws the EOFException itself.
            throw new UncheckedIOException(new EOFException());
        }
        peek += n;
        return true;
    }

    @Override
    public void skipFully(int n) {
        if (position + n > source.length) {
            throw new UncheckedIOException(new EOFException());
        }
        position += n;
        peek = Math.max(peek, position);
    }

    @Override
    public void readFully(byte[] b, int off, int len) {
        if (position + len > source.length) {
            throw new UncheckedIOException(new EOFException());
        }
        System.arraycopy(source, (int) position, b, off, len);
        skipFully(len);
    }
}
