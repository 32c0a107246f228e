// Stands in for MapLibre's Transform: holds the camera position.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class Transform {
    /**
     * The camera never moves unless this field is assigned; MapLibre's Transform reads it from the
     * native map.
     */
    public CameraPosition position = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[4]);

    public CameraPosition getCameraPosition() {
        return position;
    }
}
