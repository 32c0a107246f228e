// Stands in for okio's ByteString.encodeUtf8 and its data bytes.
package unnamed;

import okio.ByteString;

public final class ByteStrings {
    public final byte[] data;

    private ByteStrings(ByteString bytes) {
        this.data = bytes.toByteArray();
    }

    public static ByteStrings fromUtf8(String s) {
        return new ByteStrings(ByteString.encodeUtf8(s));
    }
}
