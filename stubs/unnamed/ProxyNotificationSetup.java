// Stands in for Firebase Messaging's proxy notification setup step.
package unnamed;

import android.content.Context;

public final class ProxyNotificationSetup {
    public static void apply(Context context, Object rpc, boolean retain) {
        context.getSharedPreferences("com.google.firebase.messaging", 0)
                .edit()
                .putBoolean("proxy_retention", retain)
                .putBoolean("proxy_notification_initialized", true)
                .apply();
    }
}
