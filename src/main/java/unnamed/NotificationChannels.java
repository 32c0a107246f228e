/*
 * Creates two more high-importance channels, each using its id as its visible name. Every call
 * returns a new object, but registering an id that already exists does not add a second channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createPrimaryChannel() {
        return new NotificationChannel("wein_primary", "wein_primary", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createSecondaryChannel() {
        return new NotificationChannel("wein_secondary", "wein_secondary", NotificationManager.IMPORTANCE_HIGH);
    }
}
