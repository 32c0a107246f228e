// Stands in for kotlin-reflect's resolution context holding the deserialization components.
package unnamed;

public class ResolutionContext {
    public Object components;
}
