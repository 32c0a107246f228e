package unnamed;

import org.maplibre.android.maps.Style;

public final class StyleLoadCallback implements Style.OnStyleLoaded {
    public final CarMapController controller;
    public final StyleBundle styleData;
    public final ThemeColors themeColors;

    public StyleLoadCallback(CarMapController controller, StyleBundle styleData, ThemeColors themeColors) {
        this.controller = controller;
        this.styleData = styleData;
        this.themeColors = themeColors;
    }

    @Override
    public void onStyleLoaded(Style style) {
        controller.mapStyle = style;
        CarMapController.applyStyle(style, styleData, themeColors);
        controller.render(MessageBridge.state);
    }
}
