package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IntentHandler {
    public static final Set<rf0> values = new LinkedHashSet<>();
}
