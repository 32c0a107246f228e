// Stands in for the shrunk kotlin.jvm.internal.Intrinsics / CollectionsKt helpers the app calls.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinUtils {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static Map toMap(IncomingMessage m) {
        Map<String, Object> map = new HashMap<>();
        if (m.to != null) {
            map.put("to", m.to);
        }
        if (m.messageId != null) {
            map.put("messageId", m.messageId);
        }
        if (m.messageType != null) {
            map.put("messageType", m.messageType);
        }
        if (m.collapseKey != null) {
            map.put("collapseKey", m.collapseKey);
        }
        map.put("ttl", m.ttl);
        map.put("data", m.data);
        return map;
    }
}
