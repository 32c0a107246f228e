// Stands in for kotlinx.serialization's Json.
package unnamed;

public class Json {
}
