// Stands in for OkHttp's Http2Connection: listener, streams, peer settings, writer and settings-listener queue.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class Http2Connection {
    public final Listener listener;
    public final String connectionName;
    public final Writer writer;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final TaskQueue settingsListenerQueue;
    public Settings peerSettings = new Settings();

    public Http2Connection(String name, Listener listener, OutputStream out, TaskQueue settingsQueue) {
        this.connectionName = name;
        this.listener = listener;
        this.writer = new Writer(out);
        this.settingsListenerQueue = settingsQueue;
    }

    /**
     * connectionCode is ignored and nothing is sent or closed but the streams, while OkHttp also
     * sends GOAWAY and closes the writer and socket.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        Http2Stream[] streams;
        synchronized (this) {
            streams = this.streams.values().toArray(new Http2Stream[0]);
            this.streams.clear();
        }
        for (Http2Stream stream : streams) {
            stream.close(streamCode, cause);
        }
    }

    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream);

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }

    public static class Writer {
        private final OutputStream out;

        Writer(OutputStream out) {
            this.out = out;
        }

        /**
         * peerSettings is ignored, while OkHttp applies it to the writer first.
         */
        public synchronized void applyAndAckSettings(Settings peerSettings) throws IOException {
            out.write(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0});
            out.flush();
        }
    }
}
