// Stands in for androidx.car.app.model.Row.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.RowBuilder;
import unnamed.RowClickAction;

public final class Row {
    public final CarText title;
    public final List<CarText> texts;
    public final RowClickAction onClickDelegate;
    public final CarIcon image;

    public Row(RowBuilder builder) {
        title = builder.title;
        texts = new ArrayList<>(builder.texts);
        onClickDelegate = builder.rowAction;
        image = builder.image;
    }
}
