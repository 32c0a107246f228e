/*
 * Immutable snapshot of one navigation update: map styles, route and position, current and next
 * maneuvers, remaining time and distance, and display flags. Boxed fields such as lat, zoom or
 * forceDark may be null when no value was given, while the primitive flags always carry a value.
 */
package unnamed;

import java.util.List;

public final class NavigationState {
    public final String styleDark;
    public final String styleLight;
    public final boolean driving;
    public final String routeId;
    public final List route;
    public final Double lat;
    public final Double lng;
    public final Double bearing;
    public final Maneuver step;
    public final Maneuver nextStep;
    public final Long arrivalMs;
    public final Integer remainingSec;
    public final Integer remainingMeters;
    public final boolean rerouting;
    public final boolean arrived;
    public final String destination;
    public final List turnCoordinates;
    public final Double turnBearing;
    public final Double zoom;
    public final Boolean forceDark;
    public final Double tilt;
    public final boolean muted;
    public final SpeedInfo legend;
    public final RoutePosition routeFrom;
    public final String statusMessage;
    public final AlertInfo arrow;
    public final StillTherePrompt alert;

    /**
     * Several parameters are stored under other names: arrow goes to turnCoordinates, arrowBearing
     * to turnBearing, dark to forceDark, speedInfo to legend, street to statusMessage, alert to
     * arrow, and stillThere to alert. Check these assignments before passing arguments by
     * position.
     */
    public NavigationState(String styleDark, String styleLight, boolean driving, String routeId, List route, Double lat, Double lng, Double bearing, Maneuver step, Maneuver nextStep, Long arrivalMs, Integer remainingSec, Integer remainingMeters, boolean rerouting, boolean arrived, String destination, List arrow, Double arrowBearing, Double zoom, Boolean dark, Double tilt, boolean muted, SpeedInfo speedInfo, RoutePosition routeFrom, String street, AlertInfo alert, StillTherePrompt stillThere) {
        this.styleDark = styleDark;
        this.styleLight = styleLight;
        this.driving = driving;
        this.routeId = routeId;
        this.route = route;
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
        this.step = step;
        this.nextStep = nextStep;
        this.arrivalMs = arrivalMs;
        this.remainingSec = remainingSec;
        this.remainingMeters = remainingMeters;
        this.rerouting = rerouting;
        this.arrived = arrived;
        this.destination = destination;
        this.turnCoordinates = arrow;
        this.turnBearing = arrowBearing;
        this.zoom = zoom;
        this.forceDark = dark;
        this.tilt = tilt;
        this.muted = muted;
        this.legend = speedInfo;
        this.routeFrom = routeFrom;
        this.statusMessage = street;
        this.arrow = alert;
        this.alert = stillThere;
    }
}
