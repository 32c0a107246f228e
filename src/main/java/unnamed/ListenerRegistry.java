/*
 * Declares listener registration with a cookie and a Looper, event delivery, and removal or lookup
 * keyed by TaskListener.
 */
package unnamed;

import android.os.Looper;

public interface ListenerRegistry {
    void register(ListenerTarget taskListener, Object cookie, Looper looper);

    void deliver(Object event);

    void unregister(TaskListener key);

    Object fetch(TaskListener taskListener);
}
