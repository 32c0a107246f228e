/*
 * Adds display-cutout support to the API 21 insets wrapper. Consuming the cutout wraps the
 * platform result in a new InsetsCompat, and a present cutout is wrapped in CutoutCompat.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends WindowInsetsImplApi21 {
    public CutoutWindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        return InsetsCompat.toCompat(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A plain WindowInsetsImplApi21 fails this instanceof check, so it never equals a
        // CutoutWindowInsets.
        if (!(obj instanceof CutoutWindowInsets)) {
            return false;
        }
        WindowInsetsImpl other = (CutoutWindowInsets) obj;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.visibleInsets, other.visibleInsets) && WindowInsetsImpl.visibilityEquals(this.systemUiVisibility, other.systemUiVisibility);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            // Devices that report no cutout get null, not an empty CutoutCompat.
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Only platformInsets is hashed; this stays consistent with equals because objects that
        // are equal share platformInsets.
        return this.platformInsets.hashCode();
    }
}
