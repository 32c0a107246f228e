// Stands in for kotlin-reflect's CallerImpl.FieldSetter.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldAccessCaller extends CallerImpl {
    public final boolean notNull;

    public FieldAccessCaller(Field field, boolean notNull, boolean requiresInstance) {
        super(field, void.class, requiresInstance ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.notNull = notNull;
    }

    public void checkArguments(Object[] args) {
        Checks.checkArguments(this, args);
        if (notNull && args[args.length - 1] == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }
}
