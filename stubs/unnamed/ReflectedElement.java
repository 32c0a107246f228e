// Stands in for kotlin's KCallable.
package unnamed;

public interface ReflectedElement {
}
