// Stands in for OkHttp's Http2Connection.ReaderRunnable (its owning connection).
package unnamed;

public class ReaderRunnable {
    public final Object connection;

    public ReaderRunnable(Object connection) {
        this.connection = connection;
    }
}
