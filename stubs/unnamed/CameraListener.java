// Stands in for MapLibre's MapLibreMap.OnCameraIdleListener.
package unnamed;

public interface CameraListener {
    void onCameraIdle();
}
