// Stands in for androidx.car.app.model.AlertCallbackDelegateImpl.
package androidx.car.app.model;

public final class AlertCallbackDelegateImpl {
    private final AlertCallback callback;

    private AlertCallbackDelegateImpl(AlertCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the callback but, unlike the library, offers no way to send a cancel or dismiss to it.
     */
    public static AlertCallbackDelegateImpl create(AlertCallback callback) {
        return new AlertCallbackDelegateImpl(callback);
    }
}
