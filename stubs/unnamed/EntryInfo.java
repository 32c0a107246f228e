// Stands in for the shrunk entry type kept in CoroutineState.current.
package unnamed;

public interface EntryInfo {
}
