// Stands in for kotlin-reflect's CallerImpl.
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ignores returnType, which kotlin-reflect's CallerImpl keeps as a property.
 */
public abstract class CallerImpl {
    public final Member member;
    public final Class instanceClass;
    public final List<Type> parameterTypes;

    public CallerImpl(Member member, Type returnType, Class instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        this.instanceClass = instanceClass;
        List<Type> types = new ArrayList<>();
        if (instanceClass != null) {
            types.add(instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        this.parameterTypes = types;
    }

    public abstract Object call(Object[] args) throws Exception;
}
