/*
 * Immutable place record. lat and lng are primitive doubles, so they always hold a number, while
 * the strings may be null.
 */
package unnamed;

public final class Place {
    public final String id;
    public final String kind;
    public final String name;
    public final String address;
    public final double lat;
    public final double lng;

    public Place(String id, String kind, String name, String address, double lat, double lng) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }
}
