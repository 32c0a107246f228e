// Stands in for Firebase's ComponentContainer.
package unnamed;

public interface ComponentLookup {
    <T> T get(Class<T> type);
}
