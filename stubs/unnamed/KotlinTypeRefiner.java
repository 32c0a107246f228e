// Stands in for kotlin-reflect's KotlinTypeRefiner (what ChainBuilder.refine takes).
package unnamed;

public interface KotlinTypeRefiner {
}
