// Stands in for MapLibre's CameraUpdateFactory.ZoomUpdate (kind 2, zoom by an amount).
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

public final class CameraZoomBy implements CameraUpdate {
    private final double amount;

    public CameraZoomBy(double amount, int kind) {
        this.amount = amount;
    }

    @Override
    public CameraPosition getCameraPosition(org.maplibre.android.maps.e map) {
        CameraPosition current = map.d.getCameraPosition();
        return new CameraPosition(current.target, Math.max(0, Math.min(25.5, current.zoom + amount)), current.tilt, current.bearing, current.padding);
    }
}
