// Stands in for androidx.car.app.navigation.model.MessageInfo: a title and an optional text.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarText;

public final class MessageInfo implements NavigationInfo {
    public final CarText title;
    public final CarText text;

    public MessageInfo(String title, String text) {
        this.title = CarText.create(title);
        this.text = text == null ? null : CarText.create(text);
    }
}
