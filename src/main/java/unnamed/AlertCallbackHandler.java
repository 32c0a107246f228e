/*
 * Alert callback whose cancel and dismiss methods both have empty bodies, so neither the reason
 * code nor a dismissal has any effect.
 */
package unnamed;

import androidx.car.app.model.AlertCallback;

public final class AlertCallbackHandler implements AlertCallback {
    @Override
    public void onCancel(int reason) {
    }

    @Override
    public void onDismiss() {
    }
}
