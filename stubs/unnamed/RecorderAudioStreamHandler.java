// Stands in for the recorder's audio-data stream handler (its event sink, or null).
package unnamed;

public class RecorderAudioStreamHandler {
    public Object eventSink;
}
