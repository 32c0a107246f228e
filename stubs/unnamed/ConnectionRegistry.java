// Stands in for Flutter's FlutterEngineConnectionRegistry.
package unnamed;

import java.util.HashMap;

public class ConnectionRegistry {
    public final HashMap<Class, EnginePlugin> plugins = new HashMap<>();
    public final HashMap<Class, ActivityAwarePlugin> activityAwarePlugins = new HashMap<>();
    public final PluginBinding pluginBinding = new PluginBinding();
    public android.app.Activity activity;

    public boolean isAttachedToActivity() {
        return activity != null;
    }
}
