// Stands in for androidx WindowInsetsCompat.Impl (the base insets implementation).
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;
    public InsetsValue visibleInsets;
    public int systemUiVisibility;

    public WindowInsetsImpl(InsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public static boolean visibilityEquals(int a, int b) {
        return a == b;
    }

    public InsetsCompat consumeStableInsets() {
        return host;
    }

    public InsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public InsetsCompat consumeDisplayCutout() {
        return host;
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.NONE;
    }

    /**
     * This is fixed at NONE, while androidx's base Impl returns getSystemWindowInsets() for
     * gesture, mandatory gesture and tappable insets.
     */
    public InsetsValue getSystemGestureInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getTappableElementInsets() {
        return InsetsValue.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public CutoutCompat getDisplayCutout() {
        return null;
    }

    public void setStableInsets(InsetsValue insets) {
    }
}
