// Stands in for androidx.car.app.model.ItemList.Builder.
package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Row;

import java.util.ArrayList;
import java.util.List;

public final class ItemListBuilder {
    public CarText noItemsMessage;
    public final List<Row> rows = new ArrayList<>();

    public ItemList build() {
        return new ItemList(this);
    }
}
