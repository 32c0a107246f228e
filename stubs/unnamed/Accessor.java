// Stands in for kotlin's KProperty.Getter.
package unnamed;

public interface Accessor {
}
