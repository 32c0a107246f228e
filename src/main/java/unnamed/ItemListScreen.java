package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Car screen listing entries. It observes its own lifecycle, so its listener is in
 * MessageBridge.listeners only between onStart and onStop.
 */
public final class ItemListScreen
        extends CarScreen
        implements DefaultLifecycleObserver {

    public final TaggedCallback listener;
    public List items;

    public ItemListScreen(androidx.car.app.CarContext carContext) {
        super(carContext);
        items = MessageBridge.items;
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
        // The host-provided limit caps the row count; CollectionUtils.take keeps at most this many
        // entries.
        int count = ((LimitManager) carContext.getCarService(LimitManager.class)).getLimit(0);
        ItemListBuilder res = new ItemListBuilder();
        String t1 = carContext.getString(2131689516);
        t1.getClass();
        res.noItemsMessage = CarText.create(t1);
        for (Place item : (List<Place>) CollectionUtils.take(MessageBridge.items, count)) {
            RowBuilder rb = new RowBuilder();
            rb.setTitle(item.name);
            rb.rowAction = OnClickDelegateImpl.create(new EntryClickListener(0, item, this));
            String subtitle = item.address;
            // A null or blank subtitle adds no second text line, so such rows show only the title.
            if (subtitle != null) {
                if (!StringUtils.isBlank(subtitle)) {
                    rb.addText(subtitle);
                }
            }
            res.rows.add(rb.build());
        }
        ListTemplateBuilder paneBuilder = new ListTemplateBuilder();
        String t2 = carContext.getString(2131689525);
        t2.getClass();
        CarText text = CarText.create(t2);
        CarTextConstraints.titleConstraints.validate(text);
        paneBuilder.title = text;
        Action action = Action.BACK;
        Action action1 = action;
        Objects.requireNonNull(action1);
        ActionRules headerRules = ActionRules.HEADER;
        // The back action must pass the header action rules before it is assigned as the header
        // action.
        headerRules.validateActions(Collections.singletonList(action1));
        paneBuilder.headerAction = action;
        paneBuilder.singleList = res.build();
        // Clearing the sectioned lists leaves the template with only the single list set above.
        paneBuilder.sectionedLists.clear();
        return paneBuilder.build();
    }
}
