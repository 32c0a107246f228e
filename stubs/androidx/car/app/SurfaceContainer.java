// Stands in for androidx.car.app.SurfaceContainer.
package androidx.car.app;

import android.view.Surface;

public final class SurfaceContainer {
    private final Surface surface;
    private final int width;
    private final int height;
    private final int dpi;

    public SurfaceContainer(Surface surface, int width, int height, int dpi) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    public Surface getSurface() {
        return surface;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDpi() {
        return dpi;
    }
}
