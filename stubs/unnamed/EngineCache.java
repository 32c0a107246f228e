// Stands in for Flutter's FlutterEngineCache.
package unnamed;

import java.util.HashMap;

public class EngineCache {
    public static EngineCache instance;
    public final HashMap<String, AppEngine> engines = new HashMap<>();

    public EngineCache(int kind) {
    }
}
