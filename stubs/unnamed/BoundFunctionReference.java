// Stands in for a compiled Kotlin bound function reference (FunctionReferenceImpl) used as a Function1.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            ((MainThreadReply) this.receiver).success(value);
        }
        return Unit.INSTANCE;
    }
}
