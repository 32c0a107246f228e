// Stands in for androidx.car.app.model.OnClickDelegateImpl; the host stand-in presses through sendClick.
package androidx.car.app.model;

import androidx.car.app.IOnDoneCallback;

import unnamed.ActionClickHandler;
import unnamed.RowClickAction;

public final class OnClickDelegateImpl implements RowClickAction {
    private final ActionClickHandler listener;

    private OnClickDelegateImpl(ActionClickHandler listener) {
        this.listener = listener;
    }

    /**
     * Keeps no parked-only flag, which the library's create records.
     */
    public static OnClickDelegateImpl create(ActionClickHandler listener) {
        return new OnClickDelegateImpl(listener);
    }

    @Override
    public void sendClick(IOnDoneCallback callback) {
        androidx.car.app.utils.RemoteUtils.dispatchCallFromHost(callback, "onClick", () -> {
            listener.onClick();
            return null;
        });
    }
}
