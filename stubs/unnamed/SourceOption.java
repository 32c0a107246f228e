// Stands in for a shrunk library type used by name only (SourceOption).
package unnamed;

public interface SourceOption {
}
