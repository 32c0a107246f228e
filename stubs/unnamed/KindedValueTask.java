// Stands in for the shrunk library's kinded runnable that hands a reply value to a listener.
package unnamed;

public final class KindedValueTask implements Runnable {
    private final HandlerDispatcher target;
    private final Object value;

    public KindedValueTask(int kind, HandlerDispatcher target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        target.listener.success(value);
    }
}
