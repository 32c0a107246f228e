// Stands in for MapLibre's location-component animator-set provider (its methods were inlined).
package unnamed;

public final class AnimatorSetFactory {
}
