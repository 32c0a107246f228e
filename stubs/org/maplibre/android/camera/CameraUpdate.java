// Stands in for MapLibre's CameraUpdate.
package org.maplibre.android.camera;

import org.maplibre.android.maps.e;

public interface CameraUpdate {
    CameraPosition getCameraPosition(e map);
}
