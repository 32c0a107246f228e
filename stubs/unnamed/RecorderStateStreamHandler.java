// Stands in for the recorder's state stream handler (its event sink, or null).
package unnamed;

public class RecorderStateStreamHandler {
    public Object eventSink;
}
