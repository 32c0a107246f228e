// Stands in for Flutter's FlutterSurfaceView (its reveal on first frame).
package unnamed;

import android.view.View;

import io.flutter.embedding.engine.renderer.e;

public class SurfaceReveal {
    public View view;
    public e renderer;
}
