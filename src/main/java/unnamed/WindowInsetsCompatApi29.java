/*
 * Extends the cutout-aware insets with gesture and tappable-element insets read from the platform
 * WindowInsets. Each getter converts the platform value on first use, stores it in its field, and
 * returns that stored value on later calls. setStableInsets is overridden to do nothing.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi29 extends CutoutWindowInsets {

	public InsetsValue systemGestureInsets;

	public InsetsValue mandatoryGestureInsets;

	public InsetsValue tappableElementInsets;

	/**
	 * All three caches start null, so each is filled on first request.
	 */
	public WindowInsetsCompatApi29(final InsetsCompat windowInsetsCompat, final WindowInsets insets) {
		super(windowInsetsCompat, insets);
		this.systemGestureInsets = null;
		this.mandatoryGestureInsets = null;
		this.tappableElementInsets = null;
	}

	@Override
	public InsetsValue getMandatorySystemGestureInsets() {
		if (this.mandatoryGestureInsets == null) {
			// The platform getters used in this class were added in API level 29.
			this.mandatoryGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
		}
		return this.mandatoryGestureInsets;
	}

	@Override
	public InsetsValue getSystemGestureInsets() {
		if (this.systemGestureInsets == null) {
			this.systemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
		}
		return this.systemGestureInsets;
	}

	@Override
	public InsetsValue getTappableElementInsets() {
		if (this.tappableElementInsets == null) {
			this.tappableElementInsets = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
		}
		return this.tappableElementInsets;
	}

	@Override
	public void setStableInsets(final InsetsValue insets) {
	}
}
