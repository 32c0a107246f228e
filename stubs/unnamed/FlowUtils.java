// Stands in for kotlin's buildList helpers (createListBuilder / build).
package unnamed;

public final class FlowUtils {
    public static IntentList createListBuilder() {
        return new IntentList();
    }

    public static IntentList buildList(IntentList list) {
        return list;
    }
}
