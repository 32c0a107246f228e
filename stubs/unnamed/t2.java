// Stands in for androidx.car.app.model.Action.Builder (a = title, c = click, f = flags, a() = build).
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;

public final class t2 {
    public CarText a;
    public RowClickAction c;
    public int f;

    public Action a() {
        return new Action(this);
    }
}
