/*
 * Shows a list titled Routes. routes may be assigned after construction, and a null value shows an
 * empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RoutesScreen extends CarScreen {
    public List routes;

    public RoutesScreen(androidx.car.app.CarContext carContext) {
        super(carContext);
    }

    @Override
    public CarTemplate onGetTemplate() {
        return ListScreen.template("Routes", ListScreen.rows(routes == null ? EmptyList.INSTANCE : routes));
    }
}
