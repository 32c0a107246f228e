/*
 * Silences a channel or sets a delay after which a notification is cancelled.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;

public final class NotificationTweaks {
    public static void muteSound(NotificationChannel channel) {
        // This only takes effect before the channel is registered with NotificationManager.
        channel.setSound(null, null);
    }

    public static void applyTimeout(Notification.Builder builder, long millis) {
        builder.setTimeoutAfter(millis);
    }
}
