// Stands in for kotlin.collections.EmptyMap (emptyMap()).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ud0 {
    public static final Map s = MapsKt.emptyMap();
}
