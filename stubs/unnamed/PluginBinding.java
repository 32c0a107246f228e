// Stands in for Flutter's FlutterPlugin.FlutterPluginBinding.
package unnamed;

public class PluginBinding {
}
