/*
 * Builds a car list template from MessageBridge.items, one row per place, capped by the host's
 * list limit and headed by a title and a back action. Each row has the place name, a click action
 * and, when non-blank, the address.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.calrevex.wein.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Car screen listing entries. It observes its own lifecycle, so its listener is in
 * MessageBridge.entries only between onStart and onStop.
 */
public final class ItemListScreen
        extends CarScreen
        implements DefaultLifecycleObserver {

    public final TaggedCallback listener;
    public List items;

    public ItemListScreen(androidx.car.app.CarContext carContext) {
        super(carContext);
        items = MessageBridge.items;
        // The callback is created once so the same instance is added in onStart and removed in
        // onStop.
        listener = new TaggedCallback(14, this);
        // Observing itself means onStart and onStop run on this screen's own lifecycle events.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        MessageBridge.entries.add(listener);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        MessageBridge.entries.remove(listener);
    }

    @Override
    public final CarTemplate onGetTemplate() {
        // Limit type 0 is asked of the host, and take keeps at most that many places; with a limit
        // of 6 and 10 places, only the first 6 become rows.
        int count = ((LimitManager) carContext.getCarService(LimitManager.class)).getLimit(0);
        ItemListBuilder list = new ItemListBuilder();
        String emptyText = carContext.getString(R.string.car_places_empty);
        emptyText.getClass();
        // Shown when no rows are added, for example when the list is empty or the limit is 0.
        list.noItemsMessage = CarText.create(emptyText);
        for (Place item : (List<Place>) CollectionUtils.take(MessageBridge.items, count)) {
            RowBuilder row = new RowBuilder();
            row.setTitle(item.name);
            // Each row's click listener receives its place and this screen.
            row.rowAction = OnClickDelegateImpl.create(new EntryClickListener(0, item, this));
            String subtitle = item.address;
            // A null or blank address adds no text line, so the row shows only the name.
            if (subtitle != null) {
                if (!StringUtils.isBlank(subtitle)) {
                    row.addText(subtitle);
                }
            }
            list.rows.add(row.build());
        }
        ListTemplateBuilder templateBuilder = new ListTemplateBuilder();
        String title = carContext.getString(R.string.car_places_title);
        title.getClass();
        CarText text = CarText.create(title);
        // The title is checked against the title constraints before it is assigned to the builder.
        CarTextConstraints.titleConstraints.validate(text);
        templateBuilder.title = text;
        Action action = Action.BACK;
        Objects.requireNonNull(action);
        ActionRules headerRules = ActionRules.HEADER;
        // BACK must pass the header action rules before it becomes the header action.
        headerRules.validateActions(Collections.singletonList(action));
        templateBuilder.headerAction = action;
        templateBuilder.singleList = list.build();
        // Clearing the sectioned lists leaves the single list as the template's only content.
        templateBuilder.sectionedLists.clear();
        return templateBuilder.build();
    }
}
