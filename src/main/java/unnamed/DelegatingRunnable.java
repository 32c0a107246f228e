package unnamed;

/**
 * Every kind runs the task the same way, and the result is thrown away.
 */
public final class DelegatingRunnable implements Runnable {
    public final ActionTask task;
    public final int kind;

    public DelegatingRunnable(int i, ActionTask task) {
        this.kind = i;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActionTask actionTask = this.task;
        switch (i) {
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
