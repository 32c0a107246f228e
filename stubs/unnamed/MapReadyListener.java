// Stands in for MapLibre's OnMapReadyCallback.
package unnamed;

import org.maplibre.android.maps.MapLibreMap;

public interface MapReadyListener {
    void onMapReady(MapLibreMap map);
}
