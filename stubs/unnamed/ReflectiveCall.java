// Stands in for kotlin-reflect's CallerImpl.FieldGetter.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class ReflectiveCall extends CallerImpl {
    public ReflectiveCall(Field field, boolean requiresInstance) {
        super(field, field.getGenericType(), requiresInstance ? field.getDeclaringClass() : null, new Type[0]);
    }

    public void invokeWithArgs(Object[] args) {
        Checks.checkArguments(this, args);
    }

    public void callWithList(Object first) {
        if (first == null || !member.getDeclaringClass().isInstance(first)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        invokeWithArgs(args);
        return ((Field) member).get(instanceClass != null ? args[0] : null);
    }
}
