// Stands in for MapLibre GeoJSON's Point.
package org.maplibre.geojson;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Point implements Geometry {
    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    /**
     * A third, altitude value in the array is dropped here; MapLibre's Point keeps it.
     */
    static Point fromCoordinates(JSONArray coordinates) throws JSONException {
        return new Point(coordinates.getDouble(0), coordinates.getDouble(1));
    }

    public double latitude() {
        return latitude;
    }

    JSONArray coordinates() {
        return new JSONArray(Arrays.asList(longitude, latitude));
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public JSONObject toJsonObject() {
        return Json.put(new JSONObject(), "type", type(), "coordinates", coordinates());
    }
}
