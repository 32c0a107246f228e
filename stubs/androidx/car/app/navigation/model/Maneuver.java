// Stands in for androidx.car.app.navigation.model.Maneuver: its type and icon.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarIcon;

public final class Maneuver {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_DEPART = 1;
    public static final int TYPE_TURN_SLIGHT_LEFT = 5;
    public static final int TYPE_TURN_SLIGHT_RIGHT = 6;
    public static final int TYPE_TURN_NORMAL_LEFT = 7;
    public static final int TYPE_TURN_NORMAL_RIGHT = 8;
    public static final int TYPE_TURN_SHARP_LEFT = 9;
    public static final int TYPE_TURN_SHARP_RIGHT = 10;
    public static final int TYPE_U_TURN_LEFT = 11;
    public static final int TYPE_ON_RAMP_NORMAL_LEFT = 15;
    public static final int TYPE_ON_RAMP_NORMAL_RIGHT = 16;
    public static final int TYPE_OFF_RAMP_NORMAL_LEFT = 23;
    public static final int TYPE_OFF_RAMP_NORMAL_RIGHT = 24;
    public static final int TYPE_FORK_LEFT = 25;
    public static final int TYPE_FORK_RIGHT = 26;
    public static final int TYPE_MERGE_LEFT = 27;
    public static final int TYPE_MERGE_RIGHT = 28;
    public static final int TYPE_MERGE_SIDE_UNSPECIFIED = 29;
    public static final int TYPE_ROUNDABOUT_ENTER_CCW = 34;
    public static final int TYPE_STRAIGHT = 36;
    public static final int TYPE_DESTINATION = 39;

    public final int type;
    public final CarIcon icon;

    /**
     * Takes any int type unchecked, while the library's builder throws on a type it does not
     * define.
     */
    public Maneuver(int type, CarIcon icon) {
        this.type = type;
        this.icon = icon;
    }
}
