// Stands in for androidx.car.app.model.constraints.CarIconConstraints (w/x = the two constraint sets used).
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

public final class an2 {
    public static final an2 w = new an2();
    public static final an2 x = new an2();

    public void w(IconCompat icon) {
        if (icon.type != 1 && icon.type != 2 && icon.type != 4) {
            throw new IllegalArgumentException("Custom icon type is not allowed: " + icon.type);
        }
    }

    public void B(CarIcon icon) {
        if (icon != null && icon.type == 1) {
            w(icon.icon);
        }
    }
}
