// Stands in for media3's subtitle extractor sample queue and output (emitted keeps what was written).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventSink {
    public final List<TimedEvent> pending = new ArrayList<>();
    public long minStartUs = -9223372036854775807L;
    public final List<TimedEvent> emitted = new ArrayList<>();

    public void emit(TimedEvent e) {
        emitted.add(e);
    }
}
