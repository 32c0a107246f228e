/*
 * Runs when the MapLibre map is ready: stores the map on the controller and hides the compass,
 * logo and attribution. It then moves the camera to the last saved position, ties camera-idle
 * events to the controller's hide scheduling and renders the current MessageBridge state. Last, it
 * restores the last saved style if none is set yet.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class MapReadyCallback implements MapReadyListener {
    public final CarMapController controller;

    public MapReadyCallback(CarMapController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        map.getClass();
        CarMapController controller = this.controller;
        controller.mapController = map;

        MapUiSettings uiSettings = map.uiSettings;
        uiSettings.setCompassEnabled(false);
        uiSettings.setLogoEnabled(false);
        uiSettings.setAttributionEnabled(false);

        SharedPreferences prefs = controller.preferences;
        // Saved coordinates are stored as floats and widened to double; when a key is absent, the
        // fixed default is used instead.
        double lastLat = (double) prefs.getFloat("lastLat", 33.3152F);
        double lastLon = (double) prefs.getFloat("lastLng", 44.3661F);
        LatLng center = new LatLng(lastLat, lastLon);
        double defaultZoom = (double) 14.5F;
        // Only the center and the zoom of 14.5 carry real values; the -1.0 entries and null fill
        // the remaining slots.
        CameraTarget update = new CameraTarget(center, -1.0, -1.0, -1.0, -1.0, -1.0, defaultZoom, null);
        map.moveCamera(update, null);

        // Each time the camera settles, the controller schedules a hide.
        CameraListener callback = () -> {
            controller.scheduleHide();
        };
        map.cameraChangeDispatcher.onCameraIdle.add(callback);

        controller.render(MessageBridge.state);

        // Restoration runs only when the controller has neither a style nor a last style URL, so
        // in this method it never replaces one already chosen.
        if (controller.mapStyle == null && controller.lastStyleUrl == null) {
            String lastStyle = prefs.getString("lastStyle", null);
            if (lastStyle != null) {
                // a stored local style file that no longer exists is skipped
                if (StringUtils.startsWith(lastStyle, "file:", false)) {
                    if (!(new File(StringUtils.removePrefix(lastStyle, "file://"))).exists()) {
                        lastStyle = null;
                    }
                }
                if (lastStyle != null) {
                    DecoderConfig styleOptions = new DecoderConfig(10);
                    styleOptions.uriOrLineWidth = lastStyle;
                    // StyleLoadedListener receives the controller to act on once the style has
                    // loaded.
                    map.setStyle(styleOptions, new StyleLoadedListener(controller));
                }
            }
        }
    }
}
