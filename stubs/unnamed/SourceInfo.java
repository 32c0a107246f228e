// Stands in for the shrunk source type kept in CoroutineState.source.
package unnamed;

public interface SourceInfo {
}
