// Stands in for media3's CueEncoder: the duration, the item count, then each item as text.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class EventUtils {
    public static byte[] withDuration(ItemList payload, long durationUs) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(payload.size());
            // Items are written as their toString text, while media3 marshals each cue's Bundle
            // through a Parcel.
            for (Object item : payload) {
                out.writeUTF(String.valueOf(item));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
