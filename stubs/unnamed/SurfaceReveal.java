// Stands in for Flutter's FlutterSurfaceView (its reveal on first frame).
package unnamed;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class SurfaceReveal {
    public View view;
    public FlutterRenderer renderer;
}
