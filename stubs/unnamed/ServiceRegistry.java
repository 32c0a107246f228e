// Stands in for the shrunk service registry with its class-wide lock.
package unnamed;

public class ServiceRegistry {
    public static final Object lock = new Object();
}
