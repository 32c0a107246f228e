// Stands in for Play services' onSuccessTask completion listener.
package unnamed;

import java.util.concurrent.Executor;

public class SuccessListener implements SimpleTask.Listener {
    private final Executor executor;
    private final TopicOperation op;
    private final SimpleTask target;

    public SuccessListener(Executor executor, TopicOperation op, SimpleTask target) {
        this.executor = executor;
        this.op = op;
        this.target = target;
    }

    @Override
    public void onComplete(SimpleTask source) {
        if (source.getException() != null) {
            target.setException(source.getException());
            return;
        }
        executor.execute(() -> {
            SimpleTask next;
            try {
                next = op.then((SyncTask) source.getResult());
            } catch (Exception e) {
                target.setException(e);
                return;
            }
            // A null task from op is not checked here; Play services fails target with
            // NullPointerException instead.
            next.listenerQueue.enqueue(done -> {
                if (done.getException() != null) {
                    target.setException(done.getException());
                } else {
                    target.setResult(done.getResult());
                }
            });
            next.flushListeners();
        });
    }
}
