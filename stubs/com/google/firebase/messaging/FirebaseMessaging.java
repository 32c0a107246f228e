// Stands in for Firebase Messaging's FirebaseMessaging: tokens, auto-init flag, upstream send.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import unnamed.AppHandle;
import unnamed.IncomingMessage;
import unnamed.MessagingRpc;
import unnamed.SenderIds;
import unnamed.SimpleTask;
import unnamed.SyncTask;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final AppHandle firebaseApp;
    public final Context context;
    public final MessagingRpc gmsRpc;
    public final AutoInit autoInit = new AutoInit();
    public final SimpleTask topicsSubscriberTask = new SimpleTask();

    private FirebaseMessaging(AppHandle app) {
        firebaseApp = app;
        context = app.context;
        gmsRpc = new MessagingRpc(app);
        topicsSubscriberTask.setResult(new SyncTask(context));
    }

    public static synchronized FirebaseMessaging getInstance() {
        AppHandle app = AppHandle.getInstance();
        if (instance == null || instance.firebaseApp != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static Store getStore(Context context) {
        return new Store(context.getSharedPreferences("com.google.android.gms.appid", 0));
    }

    public String getSubtype() {
        return "";
    }

    public Object blockingGetToken(boolean force) throws IOException {
        String sender = SenderIds.forApp(firebaseApp);
        if (sender == null) {
            throw new IOException("MISSING_SENDER_ID");
        }
        Store store = getStore(context);
        String token = store.get(getSubtype(), sender);
        if (token == null || force) {
            // Makes a random local token, where the library asks the messaging backend for one.
            token = UUID.randomUUID().toString().replace("-", "");
            store.prefs.edit().putString(Store.key(getSubtype(), sender), token).apply();
        }
        return token;
    }

    public void handleProxiedNotificationData() {
    }

    public void send(IncomingMessage message) {
        if (message.to == null || message.to.isEmpty()) {
            throw new IllegalArgumentException("Missing 'to'");
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> e : message.data.entrySet()) {
            data.putString(e.getKey(), e.getValue());
        }
        context.sendBroadcast(new Intent("com.google.android.gcm.intent.SEND")
                .setPackage("com.google.android.gms")
                .putExtras(data)
                .putExtra("google.to", message.to)
                .putExtra("google.message_id", message.messageId)
                .putExtra("google.message_type", message.messageType)
                .putExtra("google.collapse_key", message.collapseKey)
                .putExtra("google.ttl", message.ttl));
    }

    public void setAutoInitEnabled(Boolean enabled) {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", enabled).apply();
        if (enabled) {
            startSyncIfNecessary();
        }
    }

    public boolean shouldRetainProxyNotifications() {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("firebase_messaging_notification_delegation_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void startSyncIfNecessary() {
        // Only a missing token triggers a fetch; the library also refreshes expired tokens and
        // ones stored under another app version.
        if (getStore(context).get(getSubtype(), SenderIds.forApp(firebaseApp)) == null) {
            // A bare thread with no retry, where the library queues its sync task and retries
            // failures with backoff.
            new Thread(() -> {
                try {
                    blockingGetToken(false);
                } catch (IOException ignored) {
                }
            }).start();
        }
    }

    public final class AutoInit {
        public boolean isEnabled() {
            return FirebaseMessaging.this.context.getSharedPreferences("com.google.firebase.messaging", 0)
                    .getBoolean("auto_init", true);
        }
    }

    public static final class Store {
        final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        static String key(String subtype, String senderId) {
            return "token|" + subtype + "|" + senderId;
        }

        String get(String subtype, String senderId) {
            return prefs.getString(key(subtype, senderId), null);
        }

        public void deleteToken(String subtype, String senderId) {
            prefs.edit().remove(key(subtype, senderId)).apply();
        }
    }
}
