/*
 * Reflective field call whose argument handling depends on mode. Mode 1 checks the arguments and
 * passes them as a list to callWithList; any other mode uses the inherited handling.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ModeArgsMethod extends ReflectiveCall {

    public final int mode;

    public ModeArgsMethod(Field field, boolean read, int mode) {
        super(field, read);
        this.mode = mode;
    }

    @Override
    public void invokeWithArgs(Object[] args) {
        switch (mode) {
            default:
                super.invokeWithArgs(args);
                return;
            case 1:
                // A null args array throws NullPointerException before the argument check.
                args.getClass();
                Checks.checkArguments(this, args);
                callWithList(ArrayUtils.toList(args));
        }
    }
}
