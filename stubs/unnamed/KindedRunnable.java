// Stands in for the shrunk library's kinded main-thread runnable (plugin result re-posts).
package unnamed;

public final class KindedRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public KindedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ControllerState) target).mapControl.resetState();
                return;
            case 5:
                ((HandlerDispatcher) target).listener.notImplemented();
                return;
            case 16:
                ((ReplySink) target).notImplemented();
                return;
        }
    }
}
