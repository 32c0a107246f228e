// Stands in for androidx.car.app.navigation.model.NavigationTemplate.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Action;

import java.util.List;

import unnamed.CarTemplate;

public final class NavigationTemplate implements CarTemplate {
    public final List<Action> actions;

    public NavigationTemplate(List<Action> actions) {
        this.actions = actions;
    }
}
