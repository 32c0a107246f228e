// Stands in for androidx.car.app.navigation.model.Step: its cue, maneuver and road.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarText;

public final class Step {
    public final CarText cue;
    public final Maneuver maneuver;
    public final CarText road;

    public Step(String cue, Maneuver maneuver, String road) {
        this.cue = CarText.create(cue);
        this.maneuver = maneuver;
        this.road = road == null ? null : CarText.create(road);
    }
}
