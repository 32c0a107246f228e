// Stands in for androidx.car.app.model.constraints.ActionsConstraints.
package unnamed;

import androidx.car.app.model.Action;

import java.util.List;

public final class ActionRules {
    public static final ActionRules HEADER = new ActionRules(1);

    private final int maxActions;

    private ActionRules(int maxActions) {
        this.maxActions = maxActions;
    }

    public void validateActions(List<Action> actions) {
        if (actions.size() > maxActions) {
            throw new IllegalArgumentException("Action list exceeded max number of " + maxActions + " actions");
        }
        for (Action action : actions) {
            // Anything but the BACK instance throws, compared by identity; the library checks
            // action types instead.
            if (action != Action.BACK) {
                throw new IllegalArgumentException("Only standard actions are allowed here");
            }
        }
    }
}
