// Stands in for OkHttp's HTTP/2 Settings: ten slots and a bitmask of those set.
package unnamed;

public class Settings {
    public int set;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public int getInitialWindowSize() {
        return (set & 1 << 7) != 0 ? values[7] : 65535;
    }
}
