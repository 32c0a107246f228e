// Stands in for Flutter's FlutterEngine.
package unnamed;

import android.content.Context;

public class AppEngine {
    public final ConnectionRegistry pluginRegistry = new ConnectionRegistry();
    public final DartRunner dartExecutor;

    public AppEngine(Context context, boolean automaticallyRegisterPlugins) {
        // Only flags the shared loader as initialized; the real engine starts loader
        // initialization and waits for it to finish.
        LoaderHolder.instance().loader.initialized = true;
        dartExecutor = new DartRunner(context.getAssets());
        if (automaticallyRegisterPlugins) {
            ExcludedPlugin plugin = new ExcludedPlugin();
            pluginRegistry.plugins.put(ExcludedPlugin.class, plugin);
            pluginRegistry.activityAwarePlugins.put(ExcludedPlugin.class, plugin);
        }
    }
}
