// Stands in for MapLibre's location-component Utils.
package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.Projection;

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

    public static boolean shouldJump(Projection projection, LatLng from, LatLng to) {
        return from.distanceTo(to) / projection.getMetersPerPixelAtLatitude((from.latitude + to.latitude) / 2) > 50000;
    }
}
