/*
 * Thread factory that creates a new WorkerThread for each runnable it is given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    public WorkerThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new WorkerThread(r);
    }
}
