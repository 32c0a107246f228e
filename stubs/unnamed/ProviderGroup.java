// Stands in for kotlinx combine (kind 3 of a merged class): emits true once every source's latest value is true.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ProviderGroup implements ValueProvider {
    private final ValueProvider[] sources;

    public ProviderGroup(int kind, ValueProvider[] sources) {
        this.sources = sources;
    }

    @Override
    public Object process(Transformer collector, Continuation cont) {
        // Emits true at once when there are no sources, while kotlinx combine of no flows emits
        // nothing.
        if (sources.length == 0) {
            return collector.transform(Boolean.TRUE, cont);
        }
        Object[] latest = new Object[sources.length];
        int[] seen = {0};
        // Sources are processed one after another, while combine collects all flows concurrently.
        for (int i = 0; i < sources.length; i++) {
            int slot = i;
            sources[i].process((value, k) -> {
                if (latest[slot] == null) {
                    seen[0]++;
                }
                latest[slot] = value;
                if (seen[0] < latest.length) {
                    return Unit.INSTANCE;
                }
                for (Object v : latest) {
                    if (Boolean.FALSE.equals(v)) {
                        return collector.transform(Boolean.FALSE, k);
                    }
                }
                return collector.transform(Boolean.TRUE, k);
            }, cont);
        }
        return Unit.INSTANCE;
    }
}
