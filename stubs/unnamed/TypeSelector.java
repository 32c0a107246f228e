// Stands in for kotlin-reflect's KotlinBuiltIns.() -> KotlinType selector.
package unnamed;

public interface TypeSelector {
    Object select(Object builtIns);
}
