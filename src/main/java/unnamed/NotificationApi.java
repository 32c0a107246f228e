/*
 * Creates two high-importance notification channels whose names match their ids, and builders
 * bound to a channel id. A channel must be registered with NotificationManager before
 * notifications built for its id can appear. The two-argument Builder constructor needs API level
 * 26.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationApi {
    public static NotificationChannel soundChannel() {
        return new NotificationChannel("wein_taxi_sound", "wein_taxi_sound", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel silentChannel() {
        return new NotificationChannel("wein_taxi_silent", "wein_taxi_silent", NotificationManager.IMPORTANCE_HIGH);
    }

    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
