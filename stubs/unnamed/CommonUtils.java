// Stands in for kotlin's element index check and MapLibre's CameraUpdateFactory.newCameraPosition.
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public final class CommonUtils {
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static CameraTarget toCameraUpdate(CameraPosition position) {
        return new CameraTarget(position.target, position.bearing, position.tilt, -1, -1, -1, position.zoom, position.padding);
    }
}
