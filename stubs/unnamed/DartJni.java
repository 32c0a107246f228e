// Stands in for Flutter's FlutterJNI; there is no Dart VM, so it records what it was asked to run.
package unnamed;

import android.content.res.AssetManager;

import java.util.List;

public class DartJni {
    public String bundlePath;
    public String entrypoint;

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypoint, String libraryUri,
            AssetManager assetManager, Object reserved, List<String> entrypointArgs) {
        this.bundlePath = bundlePath;
        this.entrypoint = entrypoint;
    }
}
