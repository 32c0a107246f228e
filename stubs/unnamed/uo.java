// Stands in for media3's ParsableBitArray (b data), read MSB first.
package unnamed;

public class uo {
    public final byte[] b;
    private int bit;

    public uo(byte[] data) {
        this.b = data;
    }

    public void q(int bitPos) {
        bit = bitPos;
    }

    public void t(int nBits) {
        bit += nBits;
    }

    public boolean h() {
        return i(1) == 1;
    }

    public int i(int n) {
        int value = 0;
        for (int k = 0; k < n; k++, bit++) {
            value = value << 1 | (b[bit >> 3] >> (7 - (bit & 7))) & 1;
        }
        return value;
    }
}
