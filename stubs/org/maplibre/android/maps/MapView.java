// Stands in for MapLibre's MapView: owns one map, hands it to getMapAsync callbacks, keeps the frame cap.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.maplibre.android.maps.renderer.MapRenderer;

import unnamed.MapReadyListener;

public final class MapView extends FrameLayout {
    public final MapRenderer mapRenderer = new MapRenderer();
    private final MapLibreMap map = new MapLibreMap();
    public int maximumFps;
    public boolean stopped;
    public boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(MapReadyListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void setMaximumFps(int fps) {
        maximumFps = fps;
    }

    /**
     * Stopping and destroying only set flags here; MapLibre's MapView also stops and tears down
     * the map and its renderer.
     */
    public void onStop() {
        stopped = true;
    }

    public void onDestroy() {
        destroyed = true;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        map.projection.width = width;
        map.projection.height = height;
    }
}
