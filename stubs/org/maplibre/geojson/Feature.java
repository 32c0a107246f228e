// Stands in for MapLibre GeoJSON's Feature.
package org.maplibre.geojson;

import org.json.JSONException;
import org.json.JSONObject;

public final class Feature {
    final JSONObject json;
    private final Geometry geometry;

    private Feature(JSONObject json, Geometry geometry) {
        this.json = json;
        this.geometry = geometry;
    }

    public static Feature fromGeometry(Geometry geometry) {
        return new Feature(Json.put(new JSONObject(), "type", "Feature", "geometry", geometry.toJsonObject(), "properties", new JSONObject()), geometry);
    }

    static Feature fromJsonObject(JSONObject json) throws JSONException {
        if (!"Feature".equals(json.getString("type"))) {
            throw new JSONException("not a Feature: " + json);
        }
        if (json.optJSONObject("properties") == null) {
            json.put("properties", new JSONObject());
        }
        JSONObject geometry = json.optJSONObject("geometry");
        String type = geometry != null ? geometry.getString("type") : "";
        if (type.equals("Point")) {
            return new Feature(json, Point.fromCoordinates(geometry.getJSONArray("coordinates")));
        }
        if (type.equals("LineString")) {
            return new Feature(json, LineString.fromCoordinates(geometry.getJSONArray("coordinates")));
        }
        // Geometry types other than Point and LineString, and a missing geometry, give a null
        // geometry here; MapLibre's GeoJSON library parses every GeoJSON geometry type.
        return new Feature(json, null);
    }

    public Geometry geometry() {
        return geometry;
    }

    public JSONObject properties() {
        return json.optJSONObject("properties");
    }

    public void addNumberProperty(String key, Number value) {
        Json.put(properties(), key, value);
    }

    public void addStringProperty(String key, String value) {
        Json.put(properties(), key, value);
    }

    public String toJson() {
        return json.toString();
    }
}
