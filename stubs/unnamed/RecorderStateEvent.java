// Stands in for the recorder's state event.
package unnamed;

public class RecorderStateEvent {
    public final Object state;

    public RecorderStateEvent(Object value) {
        this.state = value;
    }
}
