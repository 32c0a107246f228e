// Stands in for MapLibre's PaintPropertyValue.
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;

public final class PaintProperty extends PropertyValue {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
