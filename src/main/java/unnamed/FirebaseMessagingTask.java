package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs one messaging step chosen by kind; kind 0 and all other values are handled differently.
 */
public final class FirebaseMessagingTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                // m() runs only when f.b() is true; otherwise nothing happens.
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.m();
                    return;
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                KotlinUtils.checkNotNull(context);
                // The notification setup is applied first, and h() runs afterwards only when l()
                // is true.
                ProxyNotificationSetup.apply(context, firebaseMessaging.c, firebaseMessaging.l());
                if (firebaseMessaging.l()) {
                    firebaseMessaging.h();
                    return;
                }
                return;
        }
    }
}
