// Stands in for media3's TimestampAdjuster: 90 kHz timestamps with 33-bit wrap to microseconds from a first time.
package unnamed;

public class TimestampAdjuster {
    private static final long UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;
    private long first;
    public long timestampOffsetUs;
    private long lastUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void reset(long firstUs) {
        first = firstUs;
        timestampOffsetUs = UNSET;
        lastUs = UNSET;
    }

    public synchronized long getFirstSampleTimestampUs() {
        return first;
    }

    public synchronized long adjustTsTimestamp(long pts) {
        if (pts == UNSET) {
            return UNSET;
        }
        if (lastUs != UNSET) {
            long lastPts = lastUs * 90000L / 1000000L;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts + WRAP * (wraps - 1);
            long above = pts + WRAP * wraps;
            pts = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        return adjust(pts);
    }

    public synchronized long adjustTsTimestampGreaterThanPreviousTimestamp(long pts) {
        if (pts == UNSET) {
            return UNSET;
        }
        if (lastUs != UNSET) {
            long lastPts = lastUs * 90000L / 1000000L;
            long same = pts + WRAP * (lastPts / WRAP);
            pts = same >= lastPts ? same : same + WRAP;
        }
        return adjust(pts);
    }

    private long adjust(long pts) {
        long us = pts * 1000000L / 90000L;
        // Media3 leaves times unshifted for MODE_NO_OFFSET and uses a shared start for
        // MODE_SHARED, while this always offsets from first.
        if (timestampOffsetUs == UNSET) {
            timestampOffsetUs = first - us;
        }
        lastUs = us;
        return us + timestampOffsetUs;
    }
}
