// Stands in for kotlinx.serialization's SerialDescriptor.
package unnamed;

public interface TypeDescriptor {
}
