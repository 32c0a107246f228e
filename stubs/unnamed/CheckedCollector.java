// Stands in for kotlinx-coroutines' SafeCollector (the collector whose context emissions are checked against).
package unnamed;

import java.util.Map;

public class CheckedCollector {
    public final Map<ContextKey, ContextElement> collectContext;

    public CheckedCollector(Map<ContextKey, ContextElement> collectContext) {
        this.collectContext = collectContext;
    }
}
