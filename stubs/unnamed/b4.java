// Stands in for androidx.car.app.model.Alert.Builder (a id, b title, c subtitle, d icon, e actions, f duration ms, g callback).
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.AlertCallbackDelegateImpl;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.List;

public final class b4 {
    public int a;
    public CarText b;
    public CarText c;
    public CarIcon d;
    public List<Action> e;
    public long f;
    public AlertCallbackDelegateImpl g;
}
