// Stands in for androidx.car.app.model.ListTemplate.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarTemplate;
import unnamed.ListTemplateBuilder;

public final class ListTemplate implements CarTemplate {
    public final CarText title;
    public final Action headerAction;
    public final ItemList singleList;
    public final List<ItemList> sectionedLists;

    public ListTemplate(ListTemplateBuilder builder) {
        title = builder.title;
        headerAction = builder.headerAction;
        singleList = builder.singleList;
        sectionedLists = new ArrayList<>(builder.sectionedLists);
    }
}
