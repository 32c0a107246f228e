// Stands in for MapLibre's VisibleRegion.
package org.maplibre.android.geometry;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds bounds) {
        this.latLngBounds = bounds;
    }
}
