// Stands in for androidx.car.app.model.OnClickDelegate.
package unnamed;

import androidx.car.app.IOnDoneCallback;

public interface RowClickAction {
    void sendClick(IOnDoneCallback callback);
}
