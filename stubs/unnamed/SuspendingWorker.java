// Stands in for the shrunk owner of the suspend step runStep, whose frame is InvokeSuspendContinuation.
package unnamed;

public class SuspendingWorker {
    public static Object runStep(SuspendingWorker owner, InvokeSuspendContinuation frame) {
        frame.label &= Integer.MAX_VALUE;
        Object result = frame.result;
        if (result instanceof FailureResult) {
            throw PendingContinuation.<RuntimeException>rethrow(((FailureResult) result).cause);
        }
        return result;
    }
}
