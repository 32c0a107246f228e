// Stands in for kotlin.collections.MapsKt.getValue.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class kr1 {
    public static Object d0(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
