// Stands in for androidx.car.app.navigation.model.NavigationTemplate; the car host stand-in calls its pan mode
// listener.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Action;

import java.util.List;

import unnamed.CarTemplate;
import unnamed.ToggleListener;

public final class NavigationTemplate implements CarTemplate {
    public final List<Action> actions;
    public final NavigationInfo navigationInfo;
    public final TravelEstimate destinationTravelEstimate;
    public final ToggleListener panModeListener;

    /**
     * No check on the actions; the library's builder throws when no action strip is set.
     */
    public NavigationTemplate(List<Action> actions, NavigationInfo navigationInfo, TravelEstimate destinationTravelEstimate,
            ToggleListener panModeListener) {
        this.actions = actions;
        this.navigationInfo = navigationInfo;
        this.destinationTravelEstimate = destinationTravelEstimate;
        this.panModeListener = panModeListener;
    }
}
