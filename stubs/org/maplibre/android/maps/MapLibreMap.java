// Stands in for MapLibreMap: keeps the camera, UI settings and style; draws nothing.
package org.maplibre.android.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

import unnamed.CameraListener;
import unnamed.DecoderConfig;
import unnamed.MapUiSettings;

public final class MapLibreMap {
    public interface CancelableCallback {
        void onFinish();
    }

    public static final class CameraChangeDispatcher {
        public final List<CameraListener> onCameraIdle = new CopyOnWriteArrayList<>();
    }

    public final MapUiSettings uiSettings = new MapUiSettings();
    public final Transform transform = new Transform();
    public final Projection projection = new Projection(transform);
    public final CameraChangeDispatcher cameraChangeDispatcher = new CameraChangeDispatcher();
    public Style style;

    public void setStyle(DecoderConfig builder, Style.OnStyleLoaded callback) {
        Style loaded;
        try {
            loaded = new Style(builder.uriOrLineWidth, builder.jsonOrIconImage);
        } catch (JSONException ex) {
            return;
        }
        style = loaded;
        callback.onStyleLoaded(loaded);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        transform.position = update.getCameraPosition(this);
        cameraIdle();
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Applies the update at once, ignoring the duration and easing the library animates with.
     */
    public void easeCamera(CameraUpdate update, int durationMs, boolean easing, CancelableCallback callback) {
        moveCamera(update, callback);
    }

    public void scrollBy(float x, float y) {
        CameraPosition position = transform.position;
        double size = Projection.worldSize(position.zoom);
        double[] center = Projection.toPixels(position.target, size);
        transform.position = new CameraPosition(Projection.fromPixels(center[0] - x, center[1] - y, size), position.zoom, position.tilt, position.bearing, position.padding);
        cameraIdle();
    }

    private void cameraIdle() {
        for (CameraListener listener : cameraChangeDispatcher.onCameraIdle) {
            listener.onCameraIdle();
        }
    }
}
