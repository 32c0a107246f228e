package unnamed;

/**
 * Wraps one DelegateTarget in a final field.
 */
public final class ReferenceHolder {

	public final DelegateTarget delegate;

	public ReferenceHolder(final DelegateTarget delegate) {
		this.delegate = delegate;
	}
}
