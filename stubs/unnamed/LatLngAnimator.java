// Stands in for MapLibre's LatLng animator.
package unnamed;

import org.maplibre.android.geometry.LatLng;

public final class LatLngAnimator extends RunningAnimator {
    public LatLngAnimator(LatLng[] values, ValueHolder holder, int maxFps) {
        super(values, holder, maxFps, (fraction, from, to) -> new LatLng(((LatLng) from).latitude + (((LatLng) to).latitude - ((LatLng) from).latitude) * fraction,
                ((LatLng) from).longitude + (((LatLng) to).longitude - ((LatLng) from).longitude) * fraction));
    }
}
