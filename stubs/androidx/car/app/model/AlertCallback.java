// Stands in for androidx.car.app.model.AlertCallback.
package androidx.car.app.model;

public interface AlertCallback {
    void onCancel(int reason);

    void onDismiss();
}
