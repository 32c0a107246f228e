// Stands in for androidx.car.app.model.ListTemplate.Builder.
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;

import java.util.ArrayList;
import java.util.List;

public final class ListTemplateBuilder {
    public CarText title;
    public Action headerAction;
    public ItemList singleList;
    public final List<ItemList> sectionedLists = new ArrayList<>();

    public CarTemplate build() {
        if (singleList == null && sectionedLists.isEmpty()) {
            throw new IllegalStateException("Either a single list or sectioned lists must be set");
        }
        return new ListTemplate(this);
    }
}
