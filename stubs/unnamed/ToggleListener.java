// Stands in for androidx.car.app.navigation.model.PanModeListener (setEnabled = onPanModeChanged).
package unnamed;

public interface ToggleListener {
    void setEnabled(boolean enabled);
}
