/*
 * Event-stream listener that adds each new sink to IntentHandler.values. Any cancel clears every
 * sink, not only the caller's.
 */
package unnamed;

public final class EventStreamHandler {
    public final int kind;

    public EventStreamHandler(int kind) {
        this.kind = kind;
    }

    public final void onListen(Object arguments, EventChannelSink sink) {
        IntentHandler.values.add(sink);
    }

    public final void onCancel(Object arguments) {
        IntentHandler.values.clear();
    }
}
