// Stands in for MapLibre's location-component Utils.
package unnamed;

import org.maplibre.android.geometry.LatLng;

public final class MapMath {
    public static float normalizeAngle(float heading, float previous) {
        float difference = previous - heading;
        if (difference > 180) {
            return heading + 360;
        }
        if (difference < -180) {
            return heading - 360;
        }
        return heading;
    }

    public static boolean shouldJump(org.maplibre.android.maps.j projection, LatLng from, LatLng to) {
        return from.distanceTo(to) / projection.getMetersPerPixelAtLatitude((from.latitude + to.latitude) / 2) > 50000;
    }
}
