// Stands in for kotlinx.serialization's SerialKind.
package unnamed;

public final class SerialKind {
    public static final SerialKind ENUM = new SerialKind();

    private SerialKind() {
    }
}
