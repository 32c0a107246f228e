// Stands in for kotlin-reflect's TypeProjection.
package unnamed;

public interface ProjectionInfo {
    ProjectionInfo refine(TypeRefiner refiner);
}
