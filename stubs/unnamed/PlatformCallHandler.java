// Stands in for Flutter's MethodChannel.MethodCallHandler.
package unnamed;

public interface PlatformCallHandler {
    void handleMethodCall(PlatformCall call, ReplySink result);
}
