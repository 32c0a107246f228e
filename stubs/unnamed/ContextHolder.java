// Stands in for datatransport's WorkInitializer (event store and scheduler).
package unnamed;

public class ContextHolder {
    public Object store;
    public Object scheduler;
}
