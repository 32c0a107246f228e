// Stands in for kotlinx-coroutines' distinctUntilChangedBy collector (passes a value on when its key changes).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingCollector implements FlowCollector {
    private static final Object NONE = new Object();
    private final FlowCollector downstream;
    private final FlowTransform transform;
    private final FlowTarget target;
    private Object previousKey = NONE;

    public TransformingCollector(FlowCollector downstream, FlowTransform transform, FlowTarget target) {
        this.downstream = downstream;
        this.transform = transform;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = transform.invoke(value);
        if (previousKey != NONE && Boolean.TRUE.equals(target.invoke(previousKey, key))) {
            return Unit.INSTANCE;
        }
        previousKey = key;
        return downstream.emit(value, continuation);
    }
}
