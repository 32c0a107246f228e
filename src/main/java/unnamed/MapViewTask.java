/*
 * Runs one map step for a CarMapController, chosen by kind. Kind 0 sends the visible bounds and
 * zoom over the message bridge. Any other kind either retries later while a frame is scheduled or
 * drops the high frame-rate mode.
 */
package unnamed;

import java.util.Map;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapViewTask implements Runnable {
    public final CarMapController owner;
    public final int kind;

    public MapViewTask(CarMapController carMapController, int kind) {
        this.kind = kind;
        this.owner = carMapController;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CarMapController carMapController = this.owner;
        switch (kind) {
            case 0:
                MapLibreMap mapController = carMapController.mapController;
                // Nothing is sent until both the map and its style exist.
                if (mapController != null && carMapController.mapStyle != null) {
                    // The interaction time is recorded only when a viewport is actually sent.
                    carMapController.lastUserInteraction = System.currentTimeMillis();
                    LatLngBounds bounds = mapController.projection.getVisibleRegion().latLngBounds;
                    Double south = Double.valueOf(bounds.latitudeSouth);
                    Double west = Double.valueOf(bounds.longitudeWest);
                    Double north = Double.valueOf(bounds.latitudeNorth);
                    Double east = Double.valueOf(bounds.longitudeEast);
                    Double zoom = Double.valueOf(mapController.transform.getCameraPosition().zoom);
                    // South and west become minLat and minLng, north and east become maxLat and
                    // maxLng, and zoom comes from the current camera position.
                    Map map = MapsKt.mapOf(new Pair[]{new Pair("minLat", south), new Pair("minLng", west), new Pair("maxLat", north), new Pair("maxLng", east), new Pair("zoom", zoom)});
                    // Posted to the main handler as a "viewport" message rather than sent inline.
                    MessageBridge.mainHandler.post(new ChannelPostRunnable(14, "viewport", map));
                    return;
                }
                return;
            default:
                // While a frame is still scheduled, refreshRunnable is posted again 800 ms later,
                // and the cap waits for that later run.
                if (carMapController.frameScheduled) {
                    carMapController.handler.postDelayed(carMapController.refreshRunnable, 800);
                    return;
                }
                // Otherwise the high-FPS flag is cleared, and the map view, if one exists, is
                // limited to 30 frames per second.
                carMapController.highFpsActive = false;
                MapView mapView = carMapController.mapView;
                if (mapView != null) {
                    mapView.setMaximumFps(30);
                    return;
                }
                return;
        }
    }
}
