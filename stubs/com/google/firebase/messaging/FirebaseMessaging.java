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
    public final AppHandle a;
    public final Context b;
    public final MessagingRpc c;
    public final AutoInit f = new AutoInit();
    public final SimpleTask i = new SimpleTask();

    private FirebaseMessaging(AppHandle app) {
        a = app;
        b = app.context;
        c = new MessagingRpc(app);
        i.setResult(new SyncTask(b));
    }

    public static synchronized FirebaseMessaging d() {
        AppHandle app = AppHandle.getInstance();
        if (instance == null || instance.a != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static Store e(Context context) {
        return new Store(context.getSharedPreferences("com.google.android.gms.appid", 0));
    }

    public String f() {
        return "";
    }

    public Object a(boolean force) throws IOException {
        String sender = SenderIds.forApp(a);
        if (sender == null) {
            throw new IOException("MISSING_SENDER_ID");
        }
        Store store = e(b);
        String token = store.get(f(), sender);
        if (token == null || force) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.prefs.edit().putString(Store.key(f(), sender), token).apply();
        }
        return token;
    }

    public void h() {
    }

    public void j(IncomingMessage m) {
        if (m.to == null || m.to.isEmpty()) {
            throw new IllegalArgumentException("Missing 'to'");
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> e : m.data.entrySet()) {
            data.putString(e.getKey(), e.getValue());
        }
        b.sendBroadcast(new Intent("com.google.android.gcm.intent.SEND")
                .setPackage("com.google.android.gms")
                .putExtras(data)
                .putExtra("google.to", m.to)
                .putExtra("google.message_id", m.messageId)
                .putExtra("google.message_type", m.messageType)
                .putExtra("google.collapse_key", m.collapseKey)
                .putExtra("google.ttl", m.ttl));
    }

    public void k(Boolean enabled) {
        b.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", enabled).apply();
        if (enabled) {
            m();
        }
    }

    public boolean l() {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            Bundle meta = b.getPackageManager()
                    .getApplicationInfo(b.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("firebase_messaging_notification_delegation_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void m() {
        if (e(b).get(f(), SenderIds.forApp(a)) == null) {
            new Thread(() -> {
                try {
                    a(false);
                } catch (IOException ignored) {
                }
            }).start();
        }
    }

    public final class AutoInit {
        public boolean b() {
            return FirebaseMessaging.this.b.getSharedPreferences("com.google.firebase.messaging", 0)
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

        public void b(String subtype, String senderId) {
            prefs.edit().remove(key(subtype, senderId)).apply();
        }
    }
}
