// Stands in for OkHttp's HTTP/2 Settings: ten slots and a bitmask of those set.
package unnamed;

public class ss2 {
    public int a;
    public final int[] b = new int[10];

    public ss2 b(int id, int value) {
        if (id >= 0 && id < b.length) {
            a |= 1 << id;
            b[id] = value;
        }
        return this;
    }

    public int a() {
        return (a & 1 << 7) != 0 ? b[7] : 65535;
    }
}
