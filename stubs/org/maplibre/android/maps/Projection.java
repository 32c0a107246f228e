// Stands in for MapLibre's Projection: Web Mercator over 512-px tiles, viewport width x height.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;

public final class Projection {
    private final Transform transform;
    public int width;
    public int height;

    public Projection(Transform transform) {
        this.transform = transform;
    }

    static double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom);
    }

    static double[] toPixels(LatLng latLng, double size) {
        double lat = Math.toRadians(latLng.latitude);
        return new double[] {(latLng.longitude + 180) / 360 * size, (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size};
    }

    static LatLng fromPixels(double x, double y, double size) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
    }

    /**
     * Camera bearing and tilt are ignored here, so the region is always an upright rectangle
     * around the target; MapLibre projects the four screen corners of the rotated, tilted view.
     */
    public VisibleRegion getVisibleRegion() {
        CameraPosition position = transform.getCameraPosition();
        double size = worldSize(position.zoom);
        double[] center = toPixels(position.target, size);
        LatLng northWest = fromPixels(center[0] - width / 2.0, center[1] - height / 2.0, size);
        LatLng southEast = fromPixels(center[0] + width / 2.0, center[1] + height / 2.0, size);
        return new VisibleRegion(new LatLngBounds(northWest.latitude, southEast.longitude, southEast.latitude, northWest.longitude));
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137 / worldSize(transform.getCameraPosition().zoom);
    }
}
