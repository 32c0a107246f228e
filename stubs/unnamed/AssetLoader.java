// Stands in for Flutter's FlutterLoader.
package unnamed;

public class AssetLoader {
    public final LoaderSettings settings = new LoaderSettings();
    public boolean initialized;

    public String resolveAssetPath(String asset) {
        return settings.bundlePath + "/" + asset;
    }
}
