// Stands in for MapLibre's animated-value holder that the location-component animators write to.
package unnamed;

public class ValueHolder {
    public Object value;
}
