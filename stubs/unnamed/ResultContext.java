// Stands in for a shrunk library type used by name only (ResultContext).
package unnamed;

public interface ResultContext {
}
