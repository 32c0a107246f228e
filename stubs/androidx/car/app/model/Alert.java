// Stands in for androidx.car.app.model.Alert.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.b4;

public final class Alert {
    public final int id;
    public final CarText title;
    public final CarText subtitle;
    public final CarIcon icon;
    public final List<Action> actions;
    public final long durationMillis;
    public final AlertCallbackDelegateImpl callbackDelegate;

    public Alert(b4 builder) {
        id = builder.a;
        title = builder.b;
        subtitle = builder.c;
        icon = builder.d;
        actions = new ArrayList<>(builder.e);
        durationMillis = builder.f;
        callbackDelegate = builder.g;
    }
}
