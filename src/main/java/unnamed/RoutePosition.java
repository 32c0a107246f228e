/*
 * Immutable point on a route; the constructor's segment argument is stored as index.
 */
package unnamed;

public final class RoutePosition {
    public final int index;
    public final double lat;
    public final double lng;

    public RoutePosition(int segment, double lat, double lng) {
        this.index = segment;
        this.lat = lat;
        this.lng = lng;
    }
}
