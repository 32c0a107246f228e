// Stands in for androidx.car.app.CarToast.
package unnamed;

public final class CarToastHelper {
    private final androidx.car.app.i context;
    private final String text;

    private CarToastHelper(androidx.car.app.i context, String text) {
        this.context = context;
        this.text = text;
    }

    public static CarToastHelper makeText(androidx.car.app.i context, String text) {
        return new CarToastHelper(context, text);
    }

    public void show() {
        ((androidx.car.app.b) context.b(androidx.car.app.b.class)).c.a("app", "showToast", text);
    }
}
