// Stands in for kotlinx.serialization.json's JsonException.
package unnamed;

public class h91 extends IllegalArgumentException {
    public h91(String message) {
        super(message);
    }
}
