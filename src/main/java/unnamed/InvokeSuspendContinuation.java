/*
 * Resumable frame that stores the resumed value and re-enters SuspendingWorker.runStep for its
 * owner.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ResumableFrame {
    public final SuspendingWorker owner;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(SuspendingWorker owner, ResumableFrame frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, before runStep reads the frame.
        this.label = this.label | Integer.MIN_VALUE;
        return SuspendingWorker.runStep(this.owner, this);
    }
}
