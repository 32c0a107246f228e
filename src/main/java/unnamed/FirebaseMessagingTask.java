/*
 * Runs one step for a FirebaseMessaging instance, chosen by kind. Kind 0 starts a sync if
 * auto-init is enabled. Any other kind applies proxy notification setup using the app context, the
 * GMS RPC object and the retain flag, then handles proxied notification data if the flag holds.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final FirebaseMessaging messaging;
    /**
     * Kind 0 selects the sync step; any other value selects the notification setup.
     */
    public final int kind;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (kind) {
            case 0:
                // The sync starts only when auto-init is enabled; otherwise nothing happens.
                if (firebaseMessaging.autoInit.isEnabled()) {
                    firebaseMessaging.startSyncIfNecessary();
                    return;
                }
                return;
            default:
                // The context and gmsRpc come from the messaging instance, so this task needs no
                // Context of its own.
                Context context = firebaseMessaging.context;
                KotlinUtils.checkNotNull(context);
                // The notification setup is applied first, and handleProxiedNotificationData() runs
                // afterwards only when shouldRetainProxyNotifications() is true.
                ProxyNotificationSetup.apply(context, firebaseMessaging.gmsRpc, firebaseMessaging.shouldRetainProxyNotifications());
                // shouldRetainProxyNotifications() is asked again here, separately from the value
                // passed to apply.
                if (firebaseMessaging.shouldRetainProxyNotifications()) {
                    firebaseMessaging.handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
