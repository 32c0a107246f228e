// Stands in for MapLibre's location-component animator provider (its methods were inlined).
package unnamed;

public final class AnimatorFactory {
}
