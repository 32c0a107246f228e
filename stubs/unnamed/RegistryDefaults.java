// Stands in for the shrunk service registry's defaults holder.
package unnamed;

public class RegistryDefaults {
}
