package unnamed;

import java.util.ArrayList;

public final class StyleBundle {
    public final ThemeColors lightTheme;
    public final ThemeColors darkTheme;
    public final ArrayList images;
    public final String routeWidth;
    public final String casingWidth;
    public final DecoderConfig turn;
    public final CarIcons carIcons;
    public final TrafficStyle traffic;

    public StyleBundle(ThemeColors light, ThemeColors dark, ArrayList images, String lineWidth, String casingWidth, DecoderConfig turn, CarIcons icons, TrafficStyle traffic) {
        this.lightTheme = light;
        this.darkTheme = dark;
        this.images = images;
        this.routeWidth = lineWidth;
        this.casingWidth = casingWidth;
        this.turn = turn;
        this.carIcons = icons;
        this.traffic = traffic;
    }
}
