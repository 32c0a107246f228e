// Stands in for Flutter's EventChannel.EventSink (b = success, a = error).
package unnamed;

public interface rf0 {
    void b(Object event);

    void a(String code, String message, Object details);
}
