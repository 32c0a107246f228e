/*
 * Drives the idle-connection cleanup pass against a real pool and task queue. Connections are
 * added with backdated idle times so that each case is decided by nextDelay alone. A result of 0
 * means something was evicted and the pass should run again at once. A result of -1 means the pool
 * is empty. Any other value is the wait until the longest-idle connection expires. Evicted
 * connections are marked retired, their sockets are closed and they leave the pool's queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class IdleEvictionTaskTest {
    private static final long KEEP_ALIVE = TimeUnit.MINUTES.toNanos(5);
    private static final long SECOND = TimeUnit.SECONDS.toNanos(1);

    private final TaskQueue queue = new TaskQueue(new TaskRunner());
    private final IdlePool pool = new IdlePool(KEEP_ALIVE, queue);
    private final IdleEvictionTask cleanup = new IdleEvictionTask(pool, "OkHttp ConnectionPool");

    /**
     * Backdates idleAtNanos from System.nanoTime so the connection appears idle for the given span
     * already.
     */
    private PooledConnection add(long idleForNanos) {
        PooledConnection connection = new PooledConnection(new Socket(), System.nanoTime() - idleForNanos);
        connections().add(connection);
        return connection;
    }

    @SuppressWarnings("unchecked")
    private ConcurrentLinkedQueue<PooledConnection> connections() {
        return (ConcurrentLinkedQueue<PooledConnection>) pool.connections;
    }

    @Test
    public void evictsConnectionIdlePastKeepAliveAndStopsCleanupOnceEmpty() {
        PooledConnection fresh = add(10 * SECOND);
        PooledConnection expired = add(KEEP_ALIVE + SECOND);
        // The expired connection is evicted while the 10-second one survives, and 0 asks for an
        // immediate rerun.
        assertEquals(0L, cleanup.nextDelay());
        assertTrue(expired.retired);
        assertTrue(expired.socket.isClosed());
        assertFalse(connections().contains(expired));
        assertFalse(fresh.retired);

        // the last connection goes once it expires, and the queued cleanup pass is cancelled
        queue.schedule(cleanup, TimeUnit.HOURS.toNanos(1));
        // Pushing the remaining connection past keep-alive makes it expire too, which empties the
        // pool.
        fresh.idleAtNanos -= KEEP_ALIVE;
        assertEquals(0L, cleanup.nextDelay());
        assertTrue(connections().isEmpty());
        // An empty pool also cancels the hour-long cleanup pass queued just above.
        assertTrue(queue.tasks.isEmpty());
    }

    @Test
    public void evictsLongestIdleWhenMoreThanFiveAreIdle() {
        PooledConnection longest = add(60 * SECOND);
        for (int i = 1; i <= 5; i++) {
            add(i * SECOND);
        }
        // Six idle connections exceed the limit of five, so the 60-second one goes although it is
        // well within keep-alive.
        assertEquals(0L, cleanup.nextDelay());
        assertTrue(longest.retired);
        assertEquals(5, connections().size());
    }

    @Test
    public void returnsDelayUntilTheLongestIdleConnectionExpires() {
        // With no connections there is nothing to wait for, so the pass reports -1.
        assertEquals(-1L, cleanup.nextDelay());

        PooledConnection busy = add(0L);
        // A live call reference marks the connection as in use, so it never counts as idle.
        busy.calls.add(new java.lang.ref.WeakReference<>(this));
        // Only a busy connection is present, so the next check is a full keep-alive away.
        assertEquals(KEEP_ALIVE, cleanup.nextDelay());

        add(10 * SECOND);
        add(100 * SECOND);
        long delay = cleanup.nextDelay();
        // The 100-second connection is longest idle. Time passes between add and nextDelay, so the
        // delay falls a little below keep-alive minus 100 seconds.
        assertTrue(delay <= KEEP_ALIVE - 100 * SECOND && delay > KEEP_ALIVE - 110 * SECOND);
        assertEquals(3, connections().size());
    }
}
