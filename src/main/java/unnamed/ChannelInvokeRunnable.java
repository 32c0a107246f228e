/*
 * Deferred method-channel call. run() sends the method, its arguments and the reply callback
 * through MessageBridge.channel when the bridge is enabled, and otherwise adds itself to
 * MessageBridge.extraEntries instead of sending.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public class ChannelInvokeRunnable implements Runnable, ActionTask {
    private final ReplySink callback;
    private final String method;
    private final Map arguments;

    public ChannelInvokeRunnable(ReplySink callback, String method, Map arguments, int kind) {
        this.callback = callback;
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        if (!MessageBridge.enabled) {
            // The runnable is kept in the list rather than dropped, so the same object can be
            // executed once the bridge is enabled.
            MessageBridge.extraEntries.add(this);
            return;
        }
        execute();
    }

    @Override
    public Object execute() {
        MessageBridge.channel.invokeMethod(method, arguments, callback);
        // Any reply from the channel goes to callback, not through this Unit return value.
        return Unit.INSTANCE;
    }
}
