// Stands in for androidx.car.app.navigation.model.PanModeListener.
package unnamed;

public interface ToggleListener {
    void onPanModeChanged(boolean isInPanMode);
}
