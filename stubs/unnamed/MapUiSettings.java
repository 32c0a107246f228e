// Stands in for MapLibre's UiSettings.
package unnamed;

public final class MapUiSettings {
    public boolean compassEnabled = true;
    public boolean logoEnabled = true;
    public boolean attributionEnabled = true;

    /**
     * Only stores the flag, while MapLibre's UiSettings also shows or hides the compass view.
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }
}
