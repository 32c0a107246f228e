// Stands in for MapLibre's Layer: keeps its properties, filter and min zoom.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.StyleExpression;

public class Layer {
    public final String id;
    public final String sourceId;
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public StyleExpression filter;
    public float minZoom;

    public Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    /**
     * Stores each value by name, a later one winning; the library passes them to native code.
     */
    public void setProperties(PropertyValue... values) {
        for (PropertyValue value : values) {
            properties.put(value.name, value.value);
        }
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }
}
