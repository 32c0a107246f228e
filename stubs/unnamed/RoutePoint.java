// Stands in for kotlin.Triple (lat, lng, route index), fields read directly.
package unnamed;

public final class RoutePoint {
    public final Object lat;
    public final Object lng;
    public final Object index;

    public RoutePoint(Object lat, Object lng, Object index) {
        this.lat = lat;
        this.lng = lng;
        this.index = index;
    }
}
