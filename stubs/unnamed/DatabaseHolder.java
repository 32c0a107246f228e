// Stands in for the datatransport object holding the event store.
package unnamed;

public class DatabaseHolder {
    public Object store;
}
