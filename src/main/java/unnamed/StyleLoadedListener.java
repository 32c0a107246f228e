package unnamed;

import org.maplibre.android.maps.k;

public final class StyleLoadedListener implements k.OnStyleLoaded {
    public final CarMapController controller;

    public StyleLoadedListener(CarMapController controller) {
        this.controller = controller;
    }

    @Override
    public void onStyleLoaded(k style) {
        if (controller.mapStyle == null && controller.lastStyleUrl == null) {
            controller.mapStyle = style;
            CarMapController.applyStyle(style, null, null);
        }
    }
}
