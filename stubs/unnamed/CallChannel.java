// Stands in for Flutter's MethodChannel.
package unnamed;

public class CallChannel {
    public final ChannelMessenger messenger;
    public final String name;

    public CallChannel(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(PlatformCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, ReplySink callback) {
        messenger.sendToDart(name, method, arguments, callback);
    }
}
