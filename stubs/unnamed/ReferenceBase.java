// Stands in for kotlin's CallableReference/PropertyReference.
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class ReferenceBase implements ReflectedElement {
    public final Object receiver;
    private ReflectedElement reflected;

    /**
     * Owner, name, signature and flags are dropped; Kotlin's CallableReference keeps them.
     */
    public ReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public ReflectedElement getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return reflected;
    }

    public abstract ReflectedElement computeReflected();

    public abstract Object getOwnerName();
}
