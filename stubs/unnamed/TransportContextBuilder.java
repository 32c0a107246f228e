// Stands in for Flutter's EventChannel.
package unnamed;

public class TransportContextBuilder {
    private final ChannelMessenger messenger;
    private final String name;

    /**
     * Takes no codec, whereas Flutter's EventChannel defaults to StandardMethodCodec.
     */
    public TransportContextBuilder(ChannelMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(EventStreamHandler handler) {
        messenger.setStreamHandler(name, handler);
    }
}
