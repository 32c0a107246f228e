// Stands in for the recorder plugin: its method channel and error reporting.
package unnamed;

public class ai2 {
    public final CallChannel g;

    public ai2(CallChannel channel) {
        this.g = channel;
    }

    public static void a(io0 holder, Exception e) {
        String message = e.getMessage();
        Throwable cause = e.getCause();
        holder.error("-1", message == null ? e.toString() : message, cause != null ? cause.toString() : null);
    }
}
