// Stands in for kotlin-reflect's KotlinTypeRefiner.
package unnamed;

public interface TypeRefiner {
}
