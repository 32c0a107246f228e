// Stands in for Flutter's FlutterPlugin.
package unnamed;

public interface EnginePlugin {
    void onDetachedFromEngine(PluginBinding binding);
}
