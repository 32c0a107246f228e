package com.calrevex.wein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.OpeningSoundState;
import unnamed.StopPrompt;

@RunWith(RobolectricTestRunner.class)
public class PhoneChannelsTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void notificationsAllowed() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        manager = app.getSystemService(NotificationManager.class);
    }

    private Notification posted(int id) {
        for (android.service.notification.StatusBarNotification n : manager.getActiveNotifications()) {
            if (n.getId() == id) {
                return n.getNotification();
            }
        }
        return null;
    }

    private static Map<String, Object> args(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    @Test
    public void stopPromptIsShownEndedAndStoppedByTheBroadcast() {
        List<String> toDart = Dart.listen("wein/tester");
        assertEquals(Boolean.TRUE, Dart.call("wein/tester", "showStop", args("title", "Recording")).value);
        Notification prompt = posted(StopPrompt.NOTIFICATION_ID);
        assertEquals("Recording", prompt.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(StopPrompt.current);

        assertNull(Dart.call("wein/tester", "endStop", null).value);
        assertNull(StopPrompt.current);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(toDart.isEmpty());

        Dart.call("wein/tester", "showStop", null);
        app.sendBroadcast(new Intent("com.calrevex.wein.TESTER_STOP").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("stop"), toDart);
        assertNull(StopPrompt.current);
        assertNull(posted(StopPrompt.NOTIFICATION_ID));
    }

    @Test
    public void stopPromptRunsOutAfterThirtySeconds() {
        List<String> toDart = Dart.listen("wein/tester");
        Dart.call("wein/tester", "showStop", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(toDart.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("stop"), toDart);
    }

    @Test
    public void locationInForegroundReadsTheGeolocatorService() {
        assertEquals(Boolean.FALSE, Dart.call("wein/location", "inForeground", null).value);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, "com.baseflow.geolocator.GeolocatorLocationService");
        info.foreground = true;
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
        assertEquals(Boolean.TRUE, Dart.call("wein/location", "inForeground", null).value);
    }

    @Test
    public void taxiAlertPostsOnlyWhenHiddenAndClears() {
        Dart.call("wein/taxi_alert", "raise", Map.of("hidden", false, "sound", false, "title", "Taxi"));
        assertNull(posted(75420));
        Dart.call("wein/taxi_alert", "raise", Map.of("hidden", true, "title", "Taxi", "body", "Airport", "ttlMs", 60000));
        Notification alert = posted(75420);
        assertEquals("Taxi", alert.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("wein_taxi_sound", alert.getChannelId());
        assertEquals(60000L, alert.getTimeoutAfter());
        Dart.call("wein/taxi_alert", "clear", null);
        assertNull(posted(75420));
    }

    @Test
    public void openingSoundPlaysAnAssetAndStops() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        assertNull(Dart.call("wein/opening_sound", "play", args("asset", "assets/sounds/opening.wav")).value);
        MediaPlayer player = (MediaPlayer) OpeningSoundState.entries.iterator().next();
        assertTrue(player.isPlaying());
        assertEquals("NOT_PLAYABLE", Dart.call("wein/opening_sound", "play", args("asset", "assets/sounds/none.wav")).error);
        assertEquals(1, OpeningSoundState.entries.size());
        assertNull(Dart.call("wein/opening_sound", "stop", null).value);
        assertTrue(OpeningSoundState.entries.isEmpty());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
