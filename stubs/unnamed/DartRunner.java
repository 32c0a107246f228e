// Stands in for Flutter's DartExecutor.
package unnamed;

import android.content.res.AssetManager;

import java.util.List;

public class DartRunner {
    public final ChannelMessenger messenger = new ChannelMessenger();
    public final DartJni jni = new DartJni();
    public final AssetManager assetManager;
    public boolean isRunning;
    public List<String> entrypointArgs;

    public DartRunner(AssetManager assetManager) {
        this.assetManager = assetManager;
    }
}
