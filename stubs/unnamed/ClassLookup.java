// Stands in for kotlin-reflect's lazy class lookup.
package unnamed;

public interface ClassLookup {
    Object resolve();
}
