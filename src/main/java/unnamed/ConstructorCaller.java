package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.SpreadBuilder;

/**
 * Calls the wrapped constructor through reflection. kind selects how the arguments are passed.
 */
public final class ConstructorCaller extends CallerImpl
{
    public final int kind;
    
    public ConstructorCaller(final Member member, final Type returnType, final Class instanceClass, final Type[] valueParameterTypes, final int kind) {
        super(member, returnType, instanceClass, valueParameterTypes);
        this.kind = kind;
    }
    
    @Override
    public final Object call(final Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        final int kind = this.kind;
        final Member member = this.member;
        switch (kind) {
            default: {
                Checks.checkArguments(this, args);
                // The constructor receives a copy, not the caller's array.
                return ((Constructor<?>)member).newInstance(Arrays.copyOf(args, args.length));
            }
            case 0: {
                // The check runs on the caller's arguments, before the extra null is added. The
                // constructor must therefore take one more parameter than args holds.
                Checks.checkArguments(this, args);
                // Passes the arguments followed by one trailing null
                final SpreadBuilder builder = new SpreadBuilder(2);
                builder.addSpread(args);
                builder.add(null);
                final Object[] argsWithNull = builder.toArray(new Object[builder.size()]);
                return ((Constructor<?>)member).newInstance(argsWithNull);
            }
        }
    }
}
