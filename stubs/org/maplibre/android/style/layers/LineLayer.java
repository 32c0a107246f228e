// Stands in for MapLibre's LineLayer.
package org.maplibre.android.style.layers;

import unnamed.StyleExpression;

public final class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public void setFilter(StyleExpression filter) {
        this.filter = filter;
    }
}
