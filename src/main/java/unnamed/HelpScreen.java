/*
 * Screen whose template is a list titled "Help", built from a new ItemListBuilder with nothing
 * added to it.
 */
package unnamed;

public final class HelpScreen extends CarScreen {
    public HelpScreen(androidx.car.app.CarContext carContext, Object unused, int defaults) {
        super(carContext);
    }

    @Override
    public CarTemplate onGetTemplate() {
        return ListScreen.template("Help", new ItemListBuilder());
    }
}
