// Stands in for media3's PositionHolder.
package unnamed;

public class PositionHolder {
    public long position;
}
