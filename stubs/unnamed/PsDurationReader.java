// Stands in for media3's PsDurationReader (kind 0 of a merged class): SCR reading and the duration-read state.
package unnamed;

public class PsDurationReader {
    private static final long UNSET = -9223372036854775807L;
    public final TimestampAdjuster scrTimestampAdjuster = new TimestampAdjuster(0L);
    public final ParsableByteArray packetBuffer = new ParsableByteArray();
    public boolean isDurationRead;
    public boolean isFirstScrValueRead;
    public boolean isLastScrValueRead;
    public long firstScrValue = UNSET;
    public long lastScrValue = UNSET;
    public long durationUs = UNSET;

    /**
     * The kind argument is ignored; the fields start as media3's reader sets them, with both SCR
     * values and the duration unset.
     */
    public PsDurationReader(int kind) {
    }

    public int finishReadDuration(ExtractorInput in) {
        packetBuffer.reset(0);
        isDurationRead = true;
        in.resetPeekPosition();
        return 0;
    }

    public static int peekIntAtPosition(int pos, byte[] data) {
        return (data[pos] & 0xff) << 24 | (data[pos + 1] & 0xff) << 16 | (data[pos + 2] & 0xff) << 8 | data[pos + 3] & 0xff;
    }

    public static long readScrValueFromPack(ParsableByteArray buf) {
        if (buf.limit - buf.position < 9) {
            return UNSET;
        }
        byte[] d = buf.data;
        int p = buf.position;
        if ((d[p] & 0xc4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4 || (d[p + 5] & 1) != 1
                || (d[p + 8] & 3) != 3) {
            return UNSET;
        }
        long b0 = d[p] & 0xff;
        long b1 = d[p + 1] & 0xff;
        long b2 = d[p + 2] & 0xff;
        long b3 = d[p + 3] & 0xff;
        long b4 = d[p + 4] & 0xff;
        return ((b0 & 0x38) >> 3) << 30 | (b0 & 3) << 28 | b1 << 20 | ((b2 & 0xf8) >> 3) << 15 | (b2 & 3) << 13
                | b3 << 5 | (b4 & 0xf8) >> 3;
    }
}
