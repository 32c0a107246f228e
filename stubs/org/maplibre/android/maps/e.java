// Stands in for MapLibreMap (obfuscated e): keeps the camera, UI settings and style; draws nothing.
package org.maplibre.android.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

import unnamed.CameraListener;
import unnamed.DecoderConfig;
import unnamed.MapUiSettings;

public final class e {
    public interface CancelableCallback {
        void onFinish();
    }

    public static final class CameraChangeDispatcher {
        public final List<CameraListener> y = new CopyOnWriteArrayList<>();
    }

    public final MapUiSettings b = new MapUiSettings();
    public final Transform d = new Transform();
    public final Projection c = new Projection(d);
    public final CameraChangeDispatcher e = new CameraChangeDispatcher();
    public Style style;

    public void s(DecoderConfig builder, Style.OnStyleLoaded callback) {
        Style loaded;
        try {
            loaded = new Style(builder.uriOrLineWidth, builder.jsonOrIconImage);
        } catch (JSONException ex) {
            return;
        }
        style = loaded;
        callback.onStyleLoaded(loaded);
    }

    public void i(CameraUpdate update, CancelableCallback callback) {
        d.position = update.getCameraPosition(this);
        cameraIdle();
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void b(CameraUpdate update, int durationMs, boolean easing, CancelableCallback callback) {
        i(update, callback);
    }

    public void p(float x, float y) {
        CameraPosition position = d.position;
        double size = Projection.worldSize(position.zoom);
        double[] center = Projection.toPixels(position.target, size);
        d.position = new CameraPosition(Projection.fromPixels(center[0] - x, center[1] - y, size), position.zoom, position.tilt, position.bearing, position.padding);
        cameraIdle();
    }

    private void cameraIdle() {
        for (CameraListener listener : e.y) {
            listener.onCameraIdle();
        }
    }
}
