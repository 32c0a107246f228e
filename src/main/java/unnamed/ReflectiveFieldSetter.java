/*
 * Writes a reflected field on a fixed receiver. After the inherited argument check, the last
 * argument is stored in the field and Unit is returned.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;

public final class ReflectiveFieldSetter extends FieldAccessCaller implements BoundCallerMarker {

	public final Object receiver;

	public ReflectiveFieldSetter(final Field field, final boolean absolute, final Object receiver) {
		super(field, absolute, false);
		this.receiver = receiver;
	}

	@Override
	public final Object call(final Object[] args) throws IllegalAccessException {
		this.checkArguments(args);
		((Field) this.member).set(this.receiver, ArrayHelpers.last(args));
		return Unit.INSTANCE;
	}
}
