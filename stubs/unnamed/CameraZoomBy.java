// Stands in for MapLibre's CameraUpdateFactory.ZoomUpdate (kind 2, zoom by an amount).
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraZoomBy implements CameraUpdate {
    private final double amount;

    /**
     * Ignores kind, always zooming by amount; MapLibre's type picks the operation.
     */
    public CameraZoomBy(double amount, int kind) {
        this.amount = amount;
    }

    @Override
    public CameraPosition getCameraPosition(MapLibreMap map) {
        CameraPosition current = map.transform.getCameraPosition();
        return new CameraPosition(current.target, Math.max(0, Math.min(25.5, current.zoom + amount)), current.tilt, current.bearing, current.padding);
    }
}
