// Stands in for MapLibre's SymbolLayer.
package org.maplibre.android.style.layers;

import unnamed.StyleExpression;

public final class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public void setFilter(StyleExpression filter) {
        this.filter = filter;
    }
}
