// Stands in for the recorder's state event.
package unnamed;

public class qh2 {
    public final Object s;

    public qh2(Object value) {
        this.s = value;
    }
}
