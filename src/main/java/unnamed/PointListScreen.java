/*
 * Lists report categories on the car screen. The top level comes from MessageBridge.otherItems,
 * and each deeper level comes from the chosen category's children. Tapping a category that has
 * children pushes another PointListScreen for it, and tapping a leaf sends its type as a report.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;

public final class PointListScreen extends CarScreen {
    public final PlaceCategory parent;
    public final String title;

    public PointListScreen(androidx.car.app.CarContext carContext, Object parent, String title) {
        super(carContext);
        // parent must be a PlaceCategory or null; any other object makes this cast throw.
        this.parent = (PlaceCategory) parent;
        // A null title falls back to "Report".
        this.title = title == null ? "Report" : title;
    }

    @Override
    public CarTemplate onGetTemplate() {
        ItemListBuilder list = new ItemListBuilder();
        // Every element must be a PlaceCategory, or the cast below throws.
        for (Object item : parent == null ? MessageBridge.otherItems : parent.children) {
            PlaceCategory category = (PlaceCategory) item;
            RowBuilder row = new RowBuilder();
            row.setTitle(category.label);
            // Rows without a bitmap are shown with no image.
            if (category.icon != null) {
                row.image = new CarIcon(IconCompat.createWithBitmap(category.icon), null, CarIcon.TYPE_CUSTOM);
            }
            row.rowAction = OnClickDelegateImpl.create(() -> {
                // A report type goes to Dart; its reply shows as a toast and closes this list.
                if (category.children.isEmpty()) {
                    MessageBridge.invokeOnMain("report", Collections.singletonMap("type", category.type),
                            new KindedCallback(11, new PolymorphicFunction(3, this)));
                } else {
                    getScreenStack().push(new PointListScreen(carContext, category, category.label));
                }
            });
            list.rows.add(row.build());
        }
        return ListScreen.template(title, list);
    }
}
