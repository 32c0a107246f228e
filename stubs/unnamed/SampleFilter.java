// Stands in for WorkManager's ConstraintController: whether a spec needs its constraint, and a flow of met/not met.
package unnamed;

import java.util.Set;

import kotlin.Unit;

public abstract class SampleFilter {
    private final String key;
    private final SourceFormat tracker;

    protected SampleFilter(String key, SourceFormat tracker) {
        this.key = key;
        this.tracker = tracker;
    }

    public boolean accepts(FilterSpec spec) {
        return ((Set) spec.criteria).contains(key);
    }

    boolean met() {
        return Boolean.TRUE.equals(tracker.state.get(key));
    }

    /**
     * Emits one met value and ends; WorkManager's flow follows each tracker change.
     */
    public ValueProvider createProvider(Object criteria) {
        return (collector, cont) -> {
            collector.transform(met(), cont);
            return Unit.INSTANCE;
        };
    }
}
