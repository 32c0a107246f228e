// Stands in for MapLibre's GeoJsonSource: keeps the last Feature or FeatureCollection set.
package org.maplibre.android.style.sources;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public final class GeoJsonSource {
    public final String id;
    public Object data;

    public GeoJsonSource(String id) {
        this.id = id;
    }

    public void setGeoJson(Feature feature) {
        data = feature;
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
    }
}
