// Stands in for androidx.car.app.model.Action.
package androidx.car.app.model;

import unnamed.ActionBuilder;
import unnamed.RowClickAction;

public final class Action {
    public static final int FLAG_PRIMARY = 1;
    /**
     * Known here only by identity, with null title and zero flags; the library gives BACK an
     * action type.
     */
    public static final Action BACK = new Action(null, null, 0);

    public final CarText title;
    public final RowClickAction onClickDelegate;
    public final int flags;

    private Action(CarText title, RowClickAction onClickDelegate, int flags) {
        this.title = title;
        this.onClickDelegate = onClickDelegate;
        this.flags = flags;
    }

    public Action(ActionBuilder builder) {
        this(builder.title, builder.onClickDelegate, builder.flags);
    }
}
