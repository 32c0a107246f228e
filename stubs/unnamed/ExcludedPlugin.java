// Stands in for the generated-registrant plugin that WeinApplication removes from the engine.
package unnamed;

public class ExcludedPlugin implements EnginePlugin, ActivityAwarePlugin {
    public boolean detachedFromEngine;
    public boolean detachedFromActivity;

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        detachedFromEngine = true;
    }

    @Override
    public void onDetachedFromActivity() {
        detachedFromActivity = true;
    }
}
