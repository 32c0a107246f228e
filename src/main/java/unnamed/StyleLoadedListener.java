package unnamed;

import org.maplibre.android.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final CarMapController controller;

    public StyleLoadedListener(CarMapController controller) {
        this.controller = controller;
    }

    @Override
    public void onStyleLoaded(Style style) {
        if (controller.mapStyle == null && controller.lastStyleUrl == null) {
            controller.mapStyle = style;
            CarMapController.applyStyle(style, null, null);
        }
    }
}
