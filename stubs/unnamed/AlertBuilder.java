// Stands in for androidx.car.app.model.Alert.Builder.
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.AlertCallbackDelegateImpl;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.List;

/**
 * Plain fields with no required values; the library's builder takes id, title and duration in its
 * constructor.
 */
public final class AlertBuilder {
    public int id;
    public CarText title;
    public CarText subtitle;
    public CarIcon icon;
    public List<Action> actions;
    public long durationMillis;
    public AlertCallbackDelegateImpl callbackDelegate;
}
