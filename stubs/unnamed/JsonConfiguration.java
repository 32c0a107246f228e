// Stands in for kotlinx.serialization's JsonConfiguration.
package unnamed;

public class JsonConfiguration {
}
