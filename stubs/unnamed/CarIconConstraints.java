// Stands in for androidx.car.app.model.constraints.CarIconConstraints.
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

public final class CarIconConstraints {
    public static final CarIconConstraints UNCONSTRAINED = new CarIconConstraints();
    /**
     * Same checks as UNCONSTRAINED here; the library's DEFAULT accepts fewer icon types.
     */
    public static final CarIconConstraints DEFAULT = new CarIconConstraints();

    public void checkSupportedIcon(IconCompat icon) {
        if (icon.type != IconCompat.TYPE_BITMAP && icon.type != IconCompat.TYPE_RESOURCE && icon.type != IconCompat.TYPE_URI) {
            throw new IllegalArgumentException("Custom icon type is not allowed: " + icon.type);
        }
    }

    public void validateOrThrow(CarIcon icon) {
        if (icon != null && icon.type == CarIcon.TYPE_CUSTOM) {
            checkSupportedIcon(icon.icon);
        }
    }
}
