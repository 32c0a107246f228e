package unnamed;

public enum ThemeMode {
    AUTO,
    NORTH_UP,
    HEADING_UP
}
