// Stands in for media3's ElementaryStreamReader: each PES payload becomes one sample {timeUs, flags, bytes}.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ElementaryStreamReader {
    public int trackId;
    public final List<Object[]> samples = new ArrayList<>();
    private ByteArrayOutputStream open;
    private int flags;
    private long timeUs;

    /**
     * Opens no track on out, only taking an id; media3 readers create their TrackOutput here.
     */
    public void createTracks(ExtractorOutput out, TrackIdGenerator ids) {
        trackId = ids.firstTrackId;
    }

    public void packetStarted(int flags, long timeUs) {
        this.open = new ByteArrayOutputStream();
        this.flags = flags;
        this.timeUs = timeUs;
    }

    public void consume(ParsableByteArray data) {
        open.write(data.data, data.position, data.limit - data.position);
        data.position = data.limit;
    }

    public void packetFinished(boolean endOfInput) {
        samples.add(new Object[]{timeUs, flags, open.toByteArray()});
        open = null;
    }

    public void seek() {
        open = null;
    }
}
