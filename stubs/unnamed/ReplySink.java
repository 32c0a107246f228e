// Stands in for Flutter's MethodChannel.Result.
package unnamed;

public interface ReplySink {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
