/*
 * Immutable position snapshot of latitude, longitude, bearing and a separate map bearing, all
 * stored as doubles.
 */
package unnamed;

public final class CarState {
    public final double lat;
    public final double lng;
    public final double bearing;
    public final double mapBearing;

    public CarState(double lat, double lng, double bearing, double mapBearing) {
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
        this.mapBearing = mapBearing;
    }
}
