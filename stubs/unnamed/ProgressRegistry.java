// Stands in for the shrunk library's registry of running progress sessions.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProgressRegistry {
    public static final Map<String, ProgressSession> sessions = new ConcurrentHashMap<>();
}
