package com.calrevex.wein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.AppEngine;
import unnamed.EngineCache;
import unnamed.EventChannelSink;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startCachesEngineRunsDartAndCreatesNotificationChannels() {
        AppEngine engine = EngineCache.instance.engines.get("wein");
        assertTrue(engine.dartExecutor.isRunning);
        assertTrue(engine.pluginRegistry.plugins.isEmpty());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("wein_primary"));
        assertNotNull(manager.getNotificationChannel("wein_secondary"));
    }

    private static EventChannelSink sink(List<Object> events) {
        return new EventChannelSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }

            @Override
            public void error(String code, String message, Object details) {
                events.add(code);
            }
        };
    }

    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void sharedTextIsTakenOnceOrStreamedToAListener() {
        Robolectric.buildActivity(MainActivity.class, share("Alexanderplatz")).create();
        assertEquals("Alexanderplatz", Dart.call("wein/shared_text", "take", null).value);
        assertNull(Dart.call("wein/shared_text", "take", null).value);

        List<Object> events = new ArrayList<>();
        Dart.messenger().listenFromDart("wein/shared_text/events", null, sink(events));
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, share("Hauptbahnhof")).create();
        activity.newIntent(share("Ostkreuz"));
        assertEquals(List.of("Hauptbahnhof", "Ostkreuz"), events);
        assertNull(Dart.call("wein/shared_text", "take", null).value);
        Dart.messenger().cancelFromDart("wein/shared_text/events", null);
    }

    @Test
    public void restoredActivityGetsTheLauncherIntent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share("x")).create(new Bundle()).get();
        assertEquals(Intent.ACTION_MAIN, activity.getIntent().getAction());
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("com.calrevex.wein", activity.getIntent().getPackage());
    }

    @Test
    public void linksStateComesFromTheManifestFilterAndSettingsOpen() {
        assertEquals("on", Dart.call("wein/links", "state", null).value);
        assertEquals(Boolean.TRUE, Dart.call("wein/links", "openSettings", null).value);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", settings.getAction());
        assertEquals("package:com.calrevex.wein", settings.getDataString());
    }

    @Test
    public void storageReportsFreeBytesAndExcludesFromBackup() {
        String path = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        ShadowStatFs.registerStats(path, 100, 20, 10);
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, Dart.call("wein/storage", "freeBytes", Collections.singletonMap("path", path)).value);
        assertNull(Dart.call("wein/storage", "freeBytes", Collections.singletonMap("path", null)).value);
        assertEquals(Boolean.TRUE, Dart.call("wein/storage", "excludeFromBackup", null).value);
    }
}
