// Stands in for MapLibre's OnMapReadyCallback.
package unnamed;

public interface MapReadyListener {
    void onMapReady(org.maplibre.android.maps.e map);
}
