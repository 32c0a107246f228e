// Stands in for MapLibre's LayoutPropertyValue.
package unnamed;

import org.maplibre.android.style.layers.PropertyValue;

public final class StyleProperty extends PropertyValue {
    public StyleProperty(String name, Object value) {
        super(name, value);
    }
}
