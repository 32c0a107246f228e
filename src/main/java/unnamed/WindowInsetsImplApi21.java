/*
 * Insets implementation over a platform WindowInsets. It caches the stable insets on first read
 * and wraps each consumed platform copy in a new compat object.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi21 extends WindowInsetsImpl {

    public InsetsValue stableInsetsCache;

    public WindowInsetsImplApi21(InsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
        stableInsetsCache = null;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        // The platform call returns a new WindowInsets, which toCompat wraps with null as its
        // first argument.
        return InsetsCompat.toCompat(null, platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.toCompat(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final InsetsValue getStableInsets() {
        // Computed once from the four platform stable insets; a value set through setStableInsets
        // is returned instead, skipping this step.
        if (stableInsetsCache == null) {
            WindowInsets insets = platformInsets;
            stableInsetsCache = InsetsValue.of(insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return stableInsetsCache;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        // Setting null clears the cache, so the next getStableInsets call recomputes from the
        // platform insets.
        stableInsetsCache = stableInsets;
    }
}
