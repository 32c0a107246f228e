/*
 * Flow that wraps each downstream collector in a TransformingCollector built from the stored
 * transform and target, then collects the source flow into that wrapper. collect hands back the
 * suspension marker unchanged when the source suspends, and otherwise reports completion with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow source;
    public final FlowTransform transform;
    public final FlowTarget target;

    public TransformingFlow(final Flow source, final FlowTransform transform, final FlowTarget target) {
        this.source = source;
        this.transform = transform;
        this.target = target;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final TransformingCollector transformingCollector = new TransformingCollector(collector, this.transform, this.target);
        final Object result = this.source.collect(transformingCollector, continuation);
        // Returning the marker lets the coroutine machinery resume this call later instead of
        // treating it as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
