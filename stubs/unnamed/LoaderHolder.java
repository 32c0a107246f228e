// Stands in for Flutter's FlutterInjector.
package unnamed;

public class LoaderHolder {
    private static LoaderHolder instance;
    public final AssetLoader loader = new AssetLoader();

    public static synchronized LoaderHolder instance() {
        if (instance == null) {
            instance = new LoaderHolder();
        }
        return instance;
    }
}
