// Stands in for OkHttp's immutableListOf / toImmutableList.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static List of(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List copyOf(List source) {
        return Collections.unmodifiableList(new ArrayList<>(source));
    }
}
