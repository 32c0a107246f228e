// Stands in for okio's ByteString.encodeUtf8 and its data bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    public final byte[] data;

    private ByteStrings(byte[] data) {
        this.data = data;
    }

    public static ByteStrings fromUtf8(String s) {
        return new ByteStrings(s.getBytes(StandardCharsets.UTF_8));
    }
}
