// Stands in for kotlinx.serialization's KSerializer.
package unnamed;

public interface KSerializer {
}
