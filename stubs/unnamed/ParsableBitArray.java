// Stands in for media3's ParsableBitArray, read MSB first.
package unnamed;

public class ParsableBitArray {
    public final byte[] data;
    private int bit;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    public void setPosition(int bitPos) {
        bit = bitPos;
    }

    public void skipBits(int nBits) {
        bit += nBits;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int n) {
        int value = 0;
        for (int k = 0; k < n; k++, bit++) {
            value = value << 1 | (data[bit >> 3] >> (7 - (bit & 7))) & 1;
        }
        return value;
    }
}
