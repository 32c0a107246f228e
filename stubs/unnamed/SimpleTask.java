// Stands in for Play services' Task implementation.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SimpleTask {
    public interface Listener {
        void onComplete(SimpleTask source);
    }

    public interface Continuation {
        Object then(SimpleTask t) throws Exception;
    }

    public final class ListenerQueue {
        private final List<Listener> items = new ArrayList<>();

        public void enqueue(Listener l) {
            synchronized (SimpleTask.this) {
                items.add(l);
            }
        }
    }

    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Completing twice overwrites here; Play services' Task throws IllegalStateException on a
     * second completion.
     */
    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
            notifyAll();
        }
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
            notifyAll();
        }
        flushListeners();
    }

    /**
     * An unfinished task returns null here, where Play services throws IllegalStateException;
     * failures come as a plain RuntimeException, not RuntimeExecutionException.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void flushListeners() {
        List<Listener> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listenerQueue.items);
            listenerQueue.items.clear();
        }
        for (Listener l : ready) {
            l.onComplete(this);
        }
    }

    public SimpleTask continueWith(Executor executor, Continuation c) {
        SimpleTask next = new SimpleTask();
        listenerQueue.enqueue(source -> executor.execute(() -> {
            try {
                next.setResult(c.then(source));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushListeners();
        return next;
    }
}
