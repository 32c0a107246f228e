// Stands in for media3's ExtractorInput (a read position and a peek position); a short input throws UncheckedIOException.
package unnamed;

public interface bj0 {
    long getLength();

    long getPosition();

    void h();

    void u(byte[] b, int off, int len);

    long r();

    boolean o(byte[] b, int off, int len, boolean allowEnd);

    void k(int n);

    void readFully(byte[] b, int off, int len);
}
