/*
 * Shows a titled car-screen list with a back action in the header and one plain-text row per item.
 * rows and template are static, so other screens reuse them to build their own lists.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;

import java.util.List;

public final class ListScreen extends CarScreen {
    public final String title;
    public final List items;

    public ListScreen(androidx.car.app.CarContext carContext, String title, List items) {
        super(carContext);
        this.title = title;
        this.items = items;
    }

    @Override
    public CarTemplate onGetTemplate() {
        return template(title, rows(items));
    }

    static ItemListBuilder rows(List items) {
        ItemListBuilder list = new ItemListBuilder();
        for (Object item : items) {
            RowBuilder row = new RowBuilder();
            // String.valueOf turns each item, null included, into its row title.
            row.setTitle(String.valueOf(item));
            list.rows.add(row.build());
        }
        return list;
    }

    static CarTemplate template(String title, ItemListBuilder list) {
        ListTemplateBuilder builder = new ListTemplateBuilder();
        builder.title = CarText.create(title);
        builder.headerAction = Action.BACK;
        builder.singleList = list.build();
        return builder.build();
    }
}
