// Stands in for kotlinx.serialization's SerialKind (E = ENUM).
package unnamed;

public final class fs2 {
    public static final fs2 E = new fs2();

    private fs2() {
    }
}
