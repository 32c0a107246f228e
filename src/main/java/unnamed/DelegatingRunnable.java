/*
 * Adapts an ActionTask to Runnable. Every kind branch calls execute() once and drops the result,
 * so kind does not change what run() does.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ActionTask task;
    public final int kind;

    public DelegatingRunnable(int kind, ActionTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionTask actionTask = this.task;
        switch (kind) {
            case 0:
                actionTask.execute();
                return;
            case 1:
                actionTask.execute();
                return;
            default:
                actionTask.execute();
                return;
        }
    }
}
