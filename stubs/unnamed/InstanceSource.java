// Stands in for the shrunk library's provider interface (javax.inject.Provider.get).
package unnamed;

public interface InstanceSource {
    Object get();
}
