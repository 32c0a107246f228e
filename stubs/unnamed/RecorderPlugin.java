// Stands in for the recorder plugin: its method channel and error reporting.
package unnamed;

public class RecorderPlugin {
    public final CallChannel channel;

    public RecorderPlugin(CallChannel channel) {
        this.channel = channel;
    }

    public static void reportError(MainThreadReply reply, Exception e) {
        String message = e.getMessage();
        Throwable cause = e.getCause();
        reply.error("-1", message == null ? e.toString() : message, cause != null ? cause.toString() : null);
    }
}
