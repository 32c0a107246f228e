package unnamed;

public abstract class Base64Alphabets {
    /**
     * Byte i is the character for the 6-bit value i in standard Base64.
     */
    public static final byte[] standardAlphabet = ByteStrings.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

    static {
        // URL-safe alphabet; the result is not kept.
        ByteStrings.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
