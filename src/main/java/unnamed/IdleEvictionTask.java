/*
 * Queue task with two behaviours chosen by its constructor: kind 0 runs one cleanup pass over a
 * connection pool, and kind 1 runs a wrapped action. The cleanup pass scans every pooled
 * connection under that connection's lock, counts the busy ones, and tracks the idle ones by their
 * idle timestamps. It then retires and closes one connection, or returns the nanoseconds until the
 * next one can expire. It returns 0 after an eviction attempt and -1 when no connection is left to
 * watch.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleEvictionTask extends QueueTask {
    public final int kind;
    public final Object state;

    public IdleEvictionTask(IdlePool pool, String name) {
       super(name);
       this.kind = 0;
       this.state = pool;
    }

    @Override
    public final long nextDelay() {
        switch (this.kind) {
            case 0:
                {
                    IdlePool pool = (IdlePool) this.state;
                    long now = System.nanoTime();
                    // Connections idle since before this bound have expired. The +1 makes a
                    // connection idle for exactly keepAlive count: with keepAlive 100 and now 1000
                    // the bound is 901, so an idleAt of 900 qualifies.
                    long oldestIdleAt = now - pool.keepAliveNanos + 1L;
                    Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
                    PooledConnection evicted = null;
                    long longestIdleAt = Long.MAX_VALUE;
                    int idleConnectionCount = 0;
                    PooledConnection oldestConnection = null;
                    PooledConnection longestIdleConnection = null;
                    int inUseConnectionCount = 0;
                    while (iterator.hasNext()) {
                        PooledConnection connection = (PooledConnection) iterator.next();
                        synchronized (connection) {
                            // Connections with active calls are only counted and are never
                            // eviction candidates.
                            if (pool.activeCallCount(connection, now) > 0) {
                                inUseConnectionCount++;
                            } else {
                                long idleAt = connection.idleAtNanos;
                                if (idleAt < oldestIdleAt) {
                                    oldestIdleAt = idleAt;
                                    oldestConnection = connection;
                                }
                                idleConnectionCount++;
                                if (idleAt < longestIdleAt) {
                                    longestIdleAt = idleAt;
                                    longestIdleConnection = connection;
                                }
                            }
                        }
                    }
                    // evict an expired connection, or the longest idle one once more than five are idle
                    if (oldestConnection != null) {
                        evicted = oldestConnection;
                    } else if (idleConnectionCount > 5) {
                        // None has expired, but more than five are idle, so the longest idle
                        // connection is chosen and its timestamp becomes the value the recheck
                        // below expects.
                        oldestIdleAt = longestIdleAt;
                        evicted = longestIdleConnection;
                    } else {
                        // Marks that no connection was chosen.
                        oldestIdleAt = -1L;
                    }
                    long delay;
                    if (evicted != null) {
                        synchronized (evicted) {
                            boolean empty = evicted.calls.isEmpty();
                            delay = 0L;
                            // The recheck runs under the connection's lock. If the connection
                            // gained calls or its idle timestamp moved since the scan, nothing is
                            // evicted and 0 is returned.
                            if (!empty || evicted.idleAtNanos != oldestIdleAt) {
                                return delay;
                            }
                            evicted.retired = true;
                            ((ConcurrentLinkedQueue) pool.connections).remove(evicted);
                        }
                        // The socket is closed after leaving the connection's lock.
                        Sockets.closeQuietly(evicted.socket);
                        // Once the pool is empty, the cleanup queue cancels its tasks, and the
                        // runner's coordinator is notified only if something was cancelled.
                        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                            TaskQueue queue = (TaskQueue) pool.cleanupQueue;
                            synchronized (queue.runner) {
                                if (queue.cancelAll()) {
                                    queue.runner.kickCoordinator(queue);
                                }
                            }
                        }
                    } else {
                        // Waits until the longest idle connection expires: idle since 400 with
                        // keepAlive 1000 at now 900 gives 500. With only busy connections it waits
                        // one full keepAlive, and with no connections it returns -1.
                        delay = longestIdleConnection != null
                                ? longestIdleAt + pool.keepAliveNanos - now
                                : inUseConnectionCount > 0 ? pool.keepAliveNanos : -1L;
                    }
                    return delay;
                }
            default:
                ((ActionTask) this.state).execute();
                return -1L;
        }
    }

   public IdleEvictionTask(String name, ActionTask task) {
      super(name);
      this.kind = 1;
      this.state = task;
   }
}
