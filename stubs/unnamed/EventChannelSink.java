// Stands in for Flutter's EventChannel.EventSink.
package unnamed;

public interface EventChannelSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
