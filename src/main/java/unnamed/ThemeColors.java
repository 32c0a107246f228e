package unnamed;

public final class ThemeColors {
    public final String styleUrl;
    public final String beforeLayerId;
    public final String routeColor;
    public final String casingColor;
    public final int haloColor;
    public final int puckColor;
    public final String trafficColor;
    public final String areaJamColor;
    public final String jamColor;
    public final String standstillColor;
    public final String trafficColorExpr;
    public final String flowColor;
    public final SpeedColors legendStyle;

    public ThemeColors(String style, String labelLayer, String route, String casing, int halo, int puck, String trafficSlow, String trafficJam, String trafficJamEdge, String standstillEdge, String trafficColor, String trafficEdgeColor, SpeedColors colors) {
        this.styleUrl = style;
        this.beforeLayerId = labelLayer;
        this.routeColor = route;
        this.casingColor = casing;
        this.haloColor = halo;
        this.puckColor = puck;
        this.trafficColor = trafficSlow;
        this.areaJamColor = trafficJam;
        this.jamColor = trafficJamEdge;
        this.standstillColor = standstillEdge;
        this.trafficColorExpr = trafficColor;
        this.flowColor = trafficEdgeColor;
        this.legendStyle = colors;
    }
}
