// Stands in for androidx.car.app.AppManager; showSurface is the host stand-in handing over its surface.
package androidx.car.app;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import unnamed.FrameListener;
import unnamed.Manager;

public class AppManager implements Manager {
    public final HostDispatcher hostDispatcher;
    public FrameListener surfaceCallback;

    public AppManager(HostDispatcher host) {
        this.hostDispatcher = host;
    }

    /**
     * Only stores the callback; the library's AppManager also registers it with the host.
     */
    public void setSurfaceCallback(FrameListener callback) {
        surfaceCallback = callback;
    }

    public SurfaceContainer showSurface(int width, int height, int dpi, Rect visibleArea, Rect stableArea) {
        SurfaceContainer container = new SurfaceContainer(new Surface(new SurfaceTexture(0)), width, height, dpi);
        surfaceCallback.onSurfaceAvailable(container);
        surfaceCallback.onVisibleAreaChanged(visibleArea);
        surfaceCallback.onStableAreaChanged(stableArea);
        return container;
    }
}
