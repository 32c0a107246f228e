/*
 * A reference whose accessor is taken from its resolved reflected element. Resolution is handed to
 * the factory in ReflectionSupport. The owner name is the simple class name of the receiver.
 */
package unnamed;

public final class ReflectedFunction extends ReferenceBase implements AccessorOwner {
	@Override
	public final Accessor getAccessor() {
		return ((AccessorOwner)this.getReflected()).getAccessor();
	}

	@Override
	public final ReflectedElement computeReflected() {
		return ReflectionSupport.factory.resolve(this);
	}

	@Override
	public final Object getOwnerName() {
		return this.receiver.getClass().getSimpleName();
	}

	public ReflectedFunction(final Object receiver, final Class ownerClass, final String name, final String signature, final int flags) {
		super(receiver, ownerClass, name, signature, flags);
	}
}
