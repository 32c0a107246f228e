// Stands in for media3's BinarySearchSeeker: bisects the byte range by ScrSeeker's answers until the target pack is found.
package unnamed;

public class BinarySearchSeeker {
    public static final class SeekMap {
        public final long durationUs;

        SeekMap(long durationUs) {
            this.durationUs = durationUs;
        }
    }

    static final class Params {
        long seekTimeUs;
        long target;
        long floorTime;
        long ceilingTime;
        long floorByte;
        long ceilingByte;
    }

    public final SeekMap seekMap;
    public Params seekOperationParams;
    private final DefaultSeekTimestampConverter converter;
    private final ScrSeeker seeker;
    private final long ceilingTimeUs;
    private final long floorByte;
    private final long ceilingByte;
    private final long approxBytesPerFrame;
    private final int minimumSearchRange;

    public BinarySearchSeeker(DefaultSeekTimestampConverter conv, ScrSeeker seeker, long durationUs, long ceilingTimeUs, long floorByte, long ceilingByte, long approxBytesPerFrame, int minimumSearchRange) {
        this.seekMap = new SeekMap(durationUs);
        this.converter = conv;
        this.seeker = seeker;
        this.ceilingTimeUs = ceilingTimeUs;
        this.floorByte = floorByte;
        this.ceilingByte = ceilingByte;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    public void setSeekTargetUs(long timeUs) {
        if (seekOperationParams != null && seekOperationParams.seekTimeUs == timeUs) {
            return;
        }
        // Every new search starts with floorTime 0, as no starting floor time is passed in; media3
        // takes it as a constructor argument.
        Params p = new Params();
        p.seekTimeUs = timeUs;
        p.target = converter.timeUsToTargetTime(timeUs);
        p.ceilingTime = ceilingTimeUs;
        p.floorByte = floorByte;
        p.ceilingByte = ceilingByte;
        seekOperationParams = p;
    }

    public int handlePendingSeek(ExtractorInput in, PositionHolder holder) {
        while (true) {
            // Calling this before setSeekTargetUs fails with a NullPointerException here, where
            // media3 checks the params first and throws IllegalStateException.
            Params p = seekOperationParams;
            if (p.ceilingByte - p.floorByte <= minimumSearchRange) {
                return finish(in, p.floorByte, holder);
            }
            long probe = p.floorByte;
            if (p.ceilingTime - p.floorTime > 1) {
                double bytesPerUs = (double) (p.ceilingByte - p.floorByte) / (p.ceilingTime - p.floorTime);
                probe += (long) ((p.target - p.floorTime) * bytesPerUs * 0.95) - approxBytesPerFrame;
            }
            probe = Math.max(p.floorByte, Math.min(probe, p.ceilingByte - 1));
            long ahead = probe - in.getPosition();
            if (ahead < 0 || ahead > 262144) {
                holder.position = probe;
                return 1;
            }
            in.skipFully((int) ahead);
            long[] result = seeker.search(in, p.target);
            if (result[0] == ScrSeeker.OVER) {
                p.ceilingTime = result[1];
                p.ceilingByte = result[2];
            } else if (result[0] == ScrSeeker.UNDER) {
                p.floorTime = result[1];
                p.floorByte = result[2];
            } else {
                return finish(in, result[0] == ScrSeeker.FOUND ? result[1] : probe, holder);
            }
        }
    }

    private int finish(ExtractorInput in, long position, PositionHolder holder) {
        // Only clears the params here; media3 also tells the timestamp seeker that the seek has
        // finished.
        seekOperationParams = null;
        if (in.getPosition() == position) {
            return 0;
        }
        holder.position = position;
        return 1;
    }
}
