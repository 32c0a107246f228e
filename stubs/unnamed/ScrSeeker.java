// Stands in for media3's PsBinarySearchSeeker.PsScrSeeker: classifies the pack SCRs in a window against a target time.
package unnamed;

public class ScrSeeker {
    public static final long FOUND = 0;
    public static final long OVER = -1;
    public static final long UNDER = -2;
    public static final long NONE = -3;
    private static final long UNSET = -9223372036854775807L;
    public TimestampAdjuster timestampAdjuster;
    public ParsableByteArray packetBuffer;

    public long[] search(ExtractorInput in, long targetUs) {
        long windowStart = in.getPosition();
        int n = (int) Math.min(20000L, in.getLength() - windowStart);
        packetBuffer.reset(n);
        in.resetPeekPosition();
        in.peekFully(packetBuffer.data, 0, n);
        long lastUs = UNSET;
        long lastPack = -1;
        for (int i = 0; i + 4 <= n; i++) {
            if (PsDurationReader.peekIntAtPosition(i, packetBuffer.data) != 442) {
                continue;
            }
            packetBuffer.setPosition(i + 4);
            long scr = PsDurationReader.readScrValueFromPack(packetBuffer);
            if (scr == UNSET) {
                continue;
            }
            long us = timestampAdjuster.adjustTsTimestamp(scr);
            long pack = windowStart + i;
            if (us > targetUs) {
                return lastUs == UNSET ? new long[]{OVER, us, windowStart} : new long[]{FOUND, lastPack};
            }
            if (targetUs - us <= 100000L) {
                return new long[]{FOUND, pack};
            }
            lastUs = us;
            lastPack = pack;
        }
        if (lastUs == UNSET) {
            return new long[]{NONE};
        }
        // Resumes 14 bytes past the last pack's start; media3 skips to the end of that whole pack,
        // past stuffing and its PES packets.
        return new long[]{UNDER, lastUs, lastPack + 14};
    }
}
