// Stands in for MapLibre GeoJSON's LineString.
package org.maplibre.geojson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LineString implements Geometry {
    private final List<Point> points;

    private LineString(List<Point> points) {
        this.points = points;
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString(new ArrayList<>(points));
    }

    static LineString fromCoordinates(JSONArray coordinates) throws JSONException {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            points.add(Point.fromCoordinates(coordinates.getJSONArray(i)));
        }
        return new LineString(points);
    }

    public List<Point> coordinates() {
        return points;
    }

    @Override
    public String type() {
        return "LineString";
    }

    @Override
    public JSONObject toJsonObject() {
        JSONArray coordinates = new JSONArray();
        for (Point point : points) {
            coordinates.put(point.coordinates());
        }
        return Json.put(new JSONObject(), "type", type(), "coordinates", coordinates);
    }
}
