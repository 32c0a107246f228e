// Stands in for androidx.car.app.model.CarIcon.
package androidx.car.app.model;

import androidx.core.graphics.drawable.IconCompat;

public final class CarIcon {
    public static final int TYPE_CUSTOM = 1;

    public final IconCompat icon;
    public final int type;

    /**
     * Unlike the library's CarIcon, ignores tint.
     */
    public CarIcon(IconCompat icon, Object tint, int type) {
        this.icon = icon;
        this.type = type;
    }
}
