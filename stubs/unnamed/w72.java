// Stands in for the recorder's state stream handler (its event sink, or null).
package unnamed;

public class w72 {
    public Object s;
}
