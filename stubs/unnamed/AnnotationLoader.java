// Stands in for kotlin-reflect's AnnotationAndConstantLoader.
package unnamed;

public interface AnnotationLoader {
}
