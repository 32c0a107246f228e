// Stands in for the shrunk library's progress snapshot source.
package unnamed;

public interface ProgressSource {
    Object snapshot();
}
