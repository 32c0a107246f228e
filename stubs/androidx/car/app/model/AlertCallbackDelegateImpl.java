// Stands in for androidx.car.app.model.AlertCallbackDelegateImpl; the host stand-in cancels or dismisses through it.
package androidx.car.app.model;

import androidx.car.app.IOnDoneCallback;

public final class AlertCallbackDelegateImpl {
    private final AlertCallback callback;

    private AlertCallbackDelegateImpl(AlertCallback callback) {
        this.callback = callback;
    }

    public static AlertCallbackDelegateImpl create(AlertCallback callback) {
        return new AlertCallbackDelegateImpl(callback);
    }

    public void sendCancel(int reason, IOnDoneCallback done) {
        androidx.car.app.utils.e.c(done, "onCancel", () -> {
            callback.onCancel(reason);
            return null;
        });
    }

    public void sendDismiss(IOnDoneCallback done) {
        androidx.car.app.utils.e.c(done, "onDismiss", () -> {
            callback.onDismiss();
            return null;
        });
    }
}
