// Stands in for FlutterLoader's settings (the flutter assets folder).
package unnamed;

public class LoaderSettings {
    public String bundlePath = "flutter_assets";
}
