// Stands in for kotlin-reflect's KotlinTypeRefiner (ChainBuilder.setMetadata).
package unnamed;

public interface gg1 {
}
