/*
 * Holds back drawing until the host is ready, because onPreDraw returns the host's ready flag.
 * Once the host is ready and has a pending value, the listener unregisters itself and clears that
 * value.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final DrawHost host;
	public final HostView view;

	public PreDrawListener(final DrawHost host, final HostView view) {
		this.host = host;
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		final DrawHost host = this.host;
		if (host.ready && host.pending != null) {
			this.view.getViewTreeObserver().removeOnPreDrawListener(this);
			host.pending = null;
		}
		return host.ready;
	}
}
