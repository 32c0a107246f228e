// Stands in for MapLibre's MapRenderer.
package org.maplibre.android.maps.renderer;

public class MapRenderer {
    public boolean paused;

    public void onPause() {
        paused = true;
    }
}
