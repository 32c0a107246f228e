package com.calrevex.wein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionTask;
import unnamed.MessageBridge;
import unnamed.NavigationState;
import unnamed.Place;
import unnamed.PlaceCategory;
import unnamed.StyleBundle;

@RunWith(RobolectricTestRunner.class)
public class CarChannelTest {
    @Before
    public void dartHasNotSaidHello() {
        MessageBridge.enabled = false;
        MessageBridge.extraEntries.clear();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void updateFillsTheStateAndTheNextKeepsOnlyTheFallbacks() {
        Dart.call("wein/car", "update", map(
                "phase", "driving", "routeId", "r1", "route", List.of(52.0, 13.0, 52.1, 13.1, 9.0),
                "car", map("lat", 52.05, "lng", 13.05, "bearing", 90),
                "step", map("title", "Turn left", "distanceM", 120.7, "type", "turn", "modifier", "left"),
                "eta", map("arrivalMs", 1700000000000L, "remainingSec", 600.9, "remainingM", 5000),
                "speed", map("text", "48", "limit", "50", "speeding", true),
                "routeFrom", map("segment", 0, "lat", 52.0, "lng", 13.0), "street", "Unter den Linden", "muted", true,
                "alert", map("key", "cam", "title", "Camera"), "stillThere", map("id", "st", "seconds", 7.9)));
        NavigationState state = MessageBridge.state;
        assertTrue(state.driving);
        assertEquals(2, state.route.size());
        assertEquals(13.1, ((double[]) state.route.get(1))[1], 0);
        assertEquals(Double.valueOf(90), state.bearing);
        assertEquals("Turn left", state.step.title);
        assertEquals(Integer.valueOf(120), state.step.distance);
        assertEquals(Integer.valueOf(600), state.remainingSec);
        assertEquals("48", state.legend.title);
        assertEquals("", state.legend.unit);
        assertEquals("Unter den Linden", state.statusMessage);
        assertEquals("Camera", state.arrow.title);
        assertEquals("OK", state.alert.primaryActionTitle);
        assertEquals(7, state.alert.durationSeconds);
        assertEquals(0, state.routeFrom.index);

        Dart.call("wein/car", "update", map("phase", "idle"));
        state = MessageBridge.state;
        assertFalse(state.driving);
        assertTrue(state.route.isEmpty());
        assertNull(state.routeId);
        assertEquals(Double.valueOf(52.05), state.lat);
        assertTrue(state.muted);
        assertNull(state.step);
        assertNull(state.legend);
        assertNull(state.routeFrom);
        assertNull(state.statusMessage);
        assertNull(state.alert);
    }

    @Test
    public void placesAndReportTypes() {
        Dart.call("wein/car", "places", List.of(map("id", "a", "name", "Work", "address", "Street 1", "lat", 1, "lng", 2)));
        Place place = (Place) MessageBridge.items.get(0);
        assertEquals("Work", place.name);
        assertEquals("Street 1", place.address);
        assertEquals("recent", place.kind);

        Dart.call("wein/car", "reportTypes", List.of(
                map("label", "Police", "kinds", List.of(map("label", "Hidden", "type", "police_hidden"), map("label", "Empty"))),
                map("label", "No type")));
        assertEquals(1, MessageBridge.otherItems.size());
        PlaceCategory police = (PlaceCategory) MessageBridge.otherItems.get(0);
        assertEquals("", police.type);
        assertEquals(1, police.children.size());
        assertEquals("police_hidden", ((PlaceCategory) police.children.get(0)).type);
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void lookStoresTheStyleBundle() {
        Map<String, Object> theme = map("style", "https://tiles/style.json", "halo", 0xFF000000L, "puck", 7,
                "speed", map("ring", 0xFF00FF00L, "rim", List.of(1, 2)));
        Dart.call("wein/car", "look", map("pixelRatio", 2.0,
                "vehicle", map("columns", 2, "frames", 2, "driveDp", 2.0, "homeDp", 2.0, "haloDp", 40.0, "puckDp", 20.0,
                        "drive", png(64, 32), "home", png(64, 32)),
                "light", theme, "dark", theme, "images", List.of(map("name", "pin", "png", png(4, 4), "sdf", true)),
                "lineWidth", "8", "casingWidth", "10",
                "turn", map("casing", "#fff", "casingWidth", "3", "width", "2", "head", "arrow", "headSize", "1"),
                "mapData", map("trafficWidth", "5")));
        StyleBundle look = MessageBridge.current;
        assertEquals(2, look.carIcons.drivingIcons.size());
        assertEquals(32, ((Bitmap) look.carIcons.idleIcons.get(1)).getWidth());
        assertEquals("https://tiles/style.json", look.lightTheme.styleUrl);
        assertEquals(-16777216, look.darkTheme.haloColor);
        assertEquals(0xFF00FF00, look.lightTheme.legendStyle.ring);
        assertEquals(2, look.lightTheme.legendStyle.rim[1]);
        assertEquals("#F04242", look.lightTheme.jamColor);
        assertEquals("2", look.turn.uriOrLineWidth);
        assertEquals("5", look.traffic.areaWidth);
        assertEquals(11.0f, look.traffic.reportMinZoom, 0);
        assertEquals(1, look.images.size());
    }

    @Test
    public void dataCallsBumpTheVersionAndRunTheListeners() {
        List<String> seen = new ArrayList<>();
        ActionTask listener = () -> seen.add(MessageBridge.extraText);
        MessageBridge.entries.add(0, listener);
        int count = MessageBridge.count;
        Dart.call("wein/car", "traffic", "{\"area\":1}");
        Dart.call("wein/car", "routeTraffic", "{\"route\":1}");
        Dart.call("wein/car", "pins", "{\"pins\":1}");
        Dart.call("wein/car", "error", "offline");
        MessageBridge.entries.remove(listener);
        assertEquals(count + 3, MessageBridge.count);
        assertEquals("{\"area\":1}", MessageBridge.secondaryText);
        assertEquals("{\"route\":1}", MessageBridge.tertiaryText);
        assertEquals("{\"pins\":1}", MessageBridge.primaryText);
        assertEquals(4, seen.size());
        assertEquals("offline", seen.get(3));
    }
}
