// Stands in for a library listener record (its event name).
package unnamed;

public class ListenerState {
    public String eventName;
}
