/*
 * Checks that a function's return type equals the type that the selector picks from that
 * function's built-ins. A failure is reported with a fixed message built from the name passed to
 * the constructor.
 */
package unnamed;

public abstract class MustReturnConstraint implements FunctionCheck {

	public final TypeSelector constraint;
	public final String message;

	public MustReturnConstraint(final String name, final TypeSelector constraint) {
		this.constraint = constraint;
		// For example, name = "Int" gives the message "must return Int".
		this.message = "must return ".concat(name);
	}

	@Override
	public final String describe(final FunctionInfo function) {
		return CheckMessages.describe(this, function);
	}

	@Override
	public final String getMessage() {
		return this.message;
	}

	@Override
	public final boolean matches(final FunctionInfo function) {
		return KotlinUtils.areEqual(function.returnType, this.constraint.select(BuiltInsResolver.builtInsOf(function)));
	}
}
