/*
 * Holds the standard Base64 alphabet as UTF-8 bytes; the URL-safe alphabet is encoded in the
 * static block and then discarded.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Alphabets {
    public static final byte[] standardAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    static {
        // URL-safe alphabet; the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
