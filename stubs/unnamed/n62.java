// Stands in for media3's ParsableByteArray (a data, b position, c limit).
package unnamed;

public class n62 {
    public byte[] a;
    public int b;
    public int c;

    public n62(int capacity) {
        a = new byte[capacity];
        c = capacity;
    }

    public n62() {
        a = new byte[0];
    }

    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void F(int pos) {
        if (pos < 0 || pos > c) {
            throw new IllegalArgumentException();
        }
        b = pos;
    }

    public void E(int limit) {
        if (limit < 0 || limit > a.length) {
            throw new IllegalArgumentException();
        }
        c = limit;
    }

    public int g() {
        return t() << 24 | t() << 16 | t() << 8 | t();
    }

    public int t() {
        return a[b++] & 0xff;
    }

    public int z() {
        return t() << 8 | t();
    }

    public void e(byte[] dst, int off, int len) {
        System.arraycopy(a, b, dst, off, len);
        b += len;
    }
}
