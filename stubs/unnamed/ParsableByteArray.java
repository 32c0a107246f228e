// Stands in for media3's ParsableByteArray.
package unnamed;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int capacity) {
        data = new byte[capacity];
        limit = capacity;
    }

    public ParsableByteArray() {
        data = new byte[0];
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public void setPosition(int pos) {
        if (pos < 0 || pos > limit) {
            throw new IllegalArgumentException();
        }
        position = pos;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] dst, int off, int len) {
        System.arraycopy(data, position, dst, off, len);
        position += len;
    }
}
