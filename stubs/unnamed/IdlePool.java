// Stands in for OkHttp's RealConnectionPool: its connections, keep-alive and cleanup queue.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class IdlePool {
    public final long keepAliveNanos;
    public final Object connections = new ConcurrentLinkedQueue<PooledConnection>();
    public final Object cleanupQueue;

    public IdlePool(long keepAliveNanos, TaskQueue cleanupQueue) {
        this.keepAliveNanos = keepAliveNanos;
        this.cleanupQueue = cleanupQueue;
    }

    public int activeCallCount(PooledConnection connection, long now) {
        // Leaked calls are dropped without logging or setting noNewExchanges, unlike OkHttp.
        boolean leaked = connection.calls.removeIf(call -> call.get() == null);
        if (leaked && connection.calls.isEmpty()) {
            connection.idleAtNanos = now - keepAliveNanos;
        }
        return connection.calls.size();
    }
}
