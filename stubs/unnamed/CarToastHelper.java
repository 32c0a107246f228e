// Stands in for androidx.car.app.CarToast.
package unnamed;

public final class CarToastHelper {
    private final androidx.car.app.CarContext context;
    private final String text;

    private CarToastHelper(androidx.car.app.CarContext context, String text) {
        this.context = context;
        this.text = text;
    }

    /**
     * No duration argument, unlike CarToast.makeText's LENGTH_SHORT or LENGTH_LONG.
     */
    public static CarToastHelper makeText(androidx.car.app.CarContext context, String text) {
        return new CarToastHelper(context, text);
    }

    public void show() {
        ((androidx.car.app.AppManager) context.getCarService(androidx.car.app.AppManager.class)).hostDispatcher.dispatch("app", "showToast", text);
    }
}
