// Stands in for OkHttp's RealConnection as the pool sees it.
package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    public final Socket socket;
    public final List<Reference<?>> calls = new ArrayList<>();
    public long idleAtNanos;
    public boolean retired;

    public PooledConnection(Socket socket, long idleAtNanos) {
        this.socket = socket;
        this.idleAtNanos = idleAtNanos;
    }
}
