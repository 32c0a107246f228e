// Stands in for MapLibre GeoJSON's FeatureCollection.
package org.maplibre.geojson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureCollection {
    private final List<Feature> features;

    private FeatureCollection(List<Feature> features) {
        this.features = features;
    }

    public static FeatureCollection fromFeatures(List<Feature> features) {
        return new FeatureCollection(new ArrayList<>(features));
    }

    public static FeatureCollection fromFeature(Feature feature) {
        return fromFeatures(Collections.singletonList(feature));
    }

    public static FeatureCollection fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            if (!"FeatureCollection".equals(object.getString("type"))) {
                throw new JSONException("not a FeatureCollection: " + json);
            }
            JSONArray array = object.getJSONArray("features");
            List<Feature> features = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                features.add(Feature.fromJsonObject(array.getJSONObject(i)));
            }
            return new FeatureCollection(features);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<Feature> features() {
        return features;
    }

    public String toJson() {
        JSONArray array = new JSONArray();
        for (Feature feature : features) {
            array.put(feature.json);
        }
        return Json.put(new JSONObject(), "type", "FeatureCollection", "features", array).toString();
    }
}
