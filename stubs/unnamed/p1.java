// Stands in for OkHttp's Http2Connection.ReaderRunnable (its owning connection).
package unnamed;

public class p1 {
    public final Object u;

    public p1(Object connection) {
        this.u = connection;
    }
}
