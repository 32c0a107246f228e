// Stands in for MapLibre's Style: keeps the layers, sources and images set on it.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;

public final class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public final String uri;
    public final String json;
    public final List<Layer> layers = new ArrayList<>();
    public final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public final Set<String> sdfImages = new HashSet<>();

    public Style(String uri, String json) throws JSONException {
        this.uri = uri;
        this.json = json;
        // Only each layer's id and source are read here, and every JSON layer becomes a plain
        // Layer; MapLibre loads the full layer with its type and properties.
        JSONArray styleLayers = json != null ? new JSONObject(json).optJSONArray("layers") : null;
        for (int n = 0; styleLayers != null && n < styleLayers.length(); n++) {
            JSONObject layer = styleLayers.getJSONObject(n);
            addLayer(new Layer(layer.getString("id"), layer.optString("source", null)));
        }
    }

    public void addImage(String name, Bitmap bitmap, boolean sdf) {
        images.put(name, bitmap);
        if (sdf) {
            sdfImages.add(name);
        } else {
            sdfImages.remove(name);
        }
    }

    public void addLayer(Layer layer) {
        add(layers.size(), layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        Layer anchor = getLayer(below);
        if (anchor == null) {
            throw new IllegalArgumentException("Layer " + below + " not found");
        }
        add(layers.indexOf(anchor), layer);
    }

    private void add(int index, Layer layer) {
        if (getLayer(layer.id) != null) {
            throw new IllegalArgumentException("Layer " + layer.id + " already exists");
        }
        layers.add(index, layer);
    }

    public void addSource(GeoJsonSource source) {
        if (sources.containsKey(source.id)) {
            throw new IllegalArgumentException("Source " + source.id + " already exists");
        }
        sources.put(source.id, source);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.id.equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public GeoJsonSource getSource(String id) {
        return sources.get(id);
    }
}
