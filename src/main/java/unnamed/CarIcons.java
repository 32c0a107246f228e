/*
 * Holds two raw, untyped icon lists, one for driving and one for idle, plus halo and puck sizes
 * stored as given.
 */
package unnamed;

import java.util.List;

public final class CarIcons {
    public final List drivingIcons;
    public final List idleIcons;
    public final double haloSize;
    public final double puckSize;

    public CarIcons(List drive, List home, double haloDp, double puckDp) {
        this.drivingIcons = drive;
        this.idleIcons = home;
        this.haloSize = haloDp;
        this.puckSize = puckDp;
    }
}
