// Stands in for kotlinx.serialization.json's JsonException.
package unnamed;

/**
 * Extends IllegalArgumentException directly, not SerializationException as in
 * kotlinx.serialization.
 */
public class JsonException extends IllegalArgumentException {
    public JsonException(String message) {
        super(message);
    }
}
