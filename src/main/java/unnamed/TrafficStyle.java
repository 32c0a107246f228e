package unnamed;

public final class TrafficStyle {
    public final String jamIconSize;
    public final float reportMinZoom;
    public final String featureIconSize;
    public final float featureMinZoom;
    public final String areaWidth;
    public final float wazerMinZoom;
    public final String trafficWidth;
    public final String areaCoreWidth;
    public final String areaOffset;
    public final String dashArray;
    public final float jamMinZoom;

    public TrafficStyle(String pinSize, float pinMinZoom, String featureSize, float featureMinZoom, String trafficWidth, float wazerMinZoom, String routeTrafficWidth, String trafficCoreWidth, String trafficOffset, String routeTrafficDashes, float jamBadgeMinZoom) {
        this.jamIconSize = pinSize;
        this.reportMinZoom = pinMinZoom;
        this.featureIconSize = featureSize;
        this.featureMinZoom = featureMinZoom;
        this.areaWidth = trafficWidth;
        this.wazerMinZoom = wazerMinZoom;
        this.trafficWidth = routeTrafficWidth;
        this.areaCoreWidth = trafficCoreWidth;
        this.areaOffset = trafficOffset;
        this.dashArray = routeTrafficDashes;
        this.jamMinZoom = jamBadgeMinZoom;
    }
}
