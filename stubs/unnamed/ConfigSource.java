// Stands in for a shrunk library type used by name only (ConfigSource).
package unnamed;

public interface ConfigSource {
}
