// Stands in for kotlin's ContinuationImpl under the name InvokeSuspendContinuation extends.
package unnamed;

public abstract class ResumableFrame extends SuspendingContinuation {
    public ResumableFrame(ResumableFrame frame) {
        super(frame);
    }
}
