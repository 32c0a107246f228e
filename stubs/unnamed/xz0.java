// Stands in for OkHttp's Http2Connection: listener, streams, peer settings, writer and settings-listener queue.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class xz0 {
    public final Listener s;
    public final String u;
    public final Writer O;
    public final Map<Integer, Http2Stream> t = new LinkedHashMap<>();
    public final TaskQueue B;
    public Settings J = new Settings();

    public xz0(String name, Listener listener, OutputStream out, TaskQueue settingsQueue) {
        this.u = name;
        this.s = listener;
        this.O = new Writer(out);
        this.B = settingsQueue;
    }

    public void a(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        Http2Stream[] streams;
        synchronized (this) {
            streams = t.values().toArray(new Http2Stream[0]);
            t.clear();
        }
        for (Http2Stream stream : streams) {
            stream.close(streamCode, cause);
        }
    }

    public abstract static class Listener {
        public abstract void b(Http2Stream stream);

        public void a(xz0 connection, Settings settings) {
        }
    }

    public static class Writer {
        private final OutputStream out;

        Writer(OutputStream out) {
            this.out = out;
        }

        public synchronized void a(Settings peerSettings) throws IOException {
            out.write(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0});
            out.flush();
        }
    }
}
