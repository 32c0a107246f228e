// Stands in for androidx.car.app.model.Alert.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertBuilder;

public final class Alert {
    public final int id;
    public final CarText title;
    public final CarText subtitle;
    public final CarIcon icon;
    public final List<Action> actions;
    public final long durationMillis;
    public final AlertCallbackDelegateImpl callbackDelegate;

    public Alert(AlertBuilder builder) {
        id = builder.id;
        title = builder.title;
        subtitle = builder.subtitle;
        icon = builder.icon;
        actions = new ArrayList<>(builder.actions);
        durationMillis = builder.durationMillis;
        callbackDelegate = builder.callbackDelegate;
    }
}
