// Stands in for kotlin.jvm.internal.Reflection's factory without kotlin-reflect.
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public ReflectedElement resolve(ReferenceBase ref) {
        return ref;
    }
}
