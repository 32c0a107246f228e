package unnamed;

import androidx.car.app.model.OnClickDelegateImpl;

public final class PointListScreen extends CarScreen {
    public final PlaceCategory parent;
    public final String title;

    public PointListScreen(androidx.car.app.i carContext, Object parent, String title) {
        super(carContext);
        this.parent = (PlaceCategory) parent;
        this.title = title == null ? "Report" : title;
    }

    @Override
    public CarTemplate onGetTemplate() {
        ItemListBuilder list = new ItemListBuilder();
        for (Object item : parent == null ? MessageBridge.otherItems : parent.children) {
            PlaceCategory category = (PlaceCategory) item;
            RowBuilder row = new RowBuilder();
            row.setTitle(category.label);
            row.rowAction = OnClickDelegateImpl.create(() -> {
                if (category.children.isEmpty()) {
                    getScreenStack().pop();
                } else {
                    getScreenStack().push(new PointListScreen(carContext, category, category.label));
                }
            });
            list.rows.add(row.build());
        }
        return ListScreen.template(title, list);
    }
}
