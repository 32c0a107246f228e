// Stands in for kotlinx-coroutines' BufferedChannel symbols and SEGMENT_SIZE.
package unnamed;

public final class ChannelSymbols {
    public static final Marker NO_RECEIVE_RESULT = new Marker("NO_RECEIVE_RESULT");
    public static final Marker CLOSED = new Marker("CLOSED");
    public static final Marker SUSPEND = new Marker("SUSPEND");
    public static final Marker FAILED = new Marker("FAILED");
    public static final Marker SUSPEND_NO_WAITER = new Marker("SUSPEND_NO_WAITER");
    public static final int SEGMENT_SIZE = 32;
}
