// Stands in for MapLibre's CameraUpdateFactory.CameraPositionUpdate: negative values and nulls keep the current camera.
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraTarget implements CameraUpdate {
    private final LatLng target;
    private final double bearing;
    private final double tilt;
    private final double zoom;
    private final double[] padding;

    public CameraTarget(LatLng target, double bearing, double tilt, double v3, double v4, double v5, double zoom, double[] padding) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public CameraPosition getCameraPosition(MapLibreMap map) {
        CameraPosition current = map.transform.getCameraPosition();
        return new CameraPosition(target != null ? target : current.target, zoom >= 0 ? zoom : current.zoom, tilt >= 0 ? tilt : current.tilt,
                bearing >= 0 ? bearing : current.bearing, padding != null ? padding : current.padding);
    }
}
