// Stands in for media3's PositionHolder.
package unnamed;

public class wl0 {
    public long a;
}
