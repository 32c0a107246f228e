// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public final class hi2 {
    public Object s;
}
