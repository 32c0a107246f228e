// Stands in for kotlin's buildList helpers (createListBuilder / build) and distinctUntilChanged over a ValueProvider (combine).
package unnamed;

import kotlin.Unit;

public final class FlowUtils {
    public static IntentList createListBuilder() {
        return new IntentList();
    }

    public static IntentList buildList(IntentList list) {
        // The list stays mutable, while kotlin's buildList makes its ListBuilder read-only.
        return list;
    }

    public static ValueProvider combine(ValueProvider source) {
        return (collector, cont) -> {
            Object[] last = new Object[1];
            boolean[] any = {false};
            return source.process((value, k) -> {
                if (any[0] && java.util.Objects.equals(last[0], value)) {
                    return Unit.INSTANCE;
                }
                any[0] = true;
                last[0] = value;
                return collector.transform(value, k);
            }, cont);
        };
    }
}
