package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class ChannelPostRunnable implements Runnable, ActionTask {
    private final String method;
    private final Map arguments;

    public ChannelPostRunnable(int kind, String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        if (!MessageBridge.enabled) {
            MessageBridge.extraEntries.add(this);
            return;
        }
        execute();
    }

    @Override
    public Object execute() {
        MessageBridge.channel.invokeMethod(method, arguments);
        return Unit.INSTANCE;
    }
}
