// Stands in for kotlin-reflect's DeserializationComponents.
package unnamed;

public class ResolverComponents {
    public AnnotationLoader annotationLoader;
}
