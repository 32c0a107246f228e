// Stands in for androidx.car.app.model.Action.Builder.
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;

public final class ActionBuilder {
    public CarText title;
    public RowClickAction onClickDelegate;
    public int flags;

    /**
     * Builds with no checks; the library's build rejects a custom action that has neither icon nor
     * title.
     */
    public Action build() {
        return new Action(this);
    }
}
