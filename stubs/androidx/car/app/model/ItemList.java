// Stands in for androidx.car.app.model.ItemList.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemListBuilder;

public final class ItemList {
    public final List<Row> rows;
    public final CarText noItemsMessage;

    public ItemList(ItemListBuilder builder) {
        rows = new ArrayList<>(builder.rows);
        noItemsMessage = builder.noItemsMessage;
    }
}
