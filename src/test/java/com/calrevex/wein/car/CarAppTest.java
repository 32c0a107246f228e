/*
 * Robolectric tests that drive the car app service end to end: a session is opened against a fake
 * host, Dart traffic is faked on the "wein/car" channel, and results are read back from the screen
 * stack, the map style and shared preferences. setUp registers a Dart-side handler that logs every
 * call sent to Dart in toDart and answers with dartReply. The dart helper plays calls coming from
 * Dart. The host log on the car context records what the app asked of the host, so hostCalls and
 * dartCalls give the two directions of traffic. connect must run before any helper that uses car,
 * map or stack().
 */
package com.calrevex.wein.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.Alert;
import androidx.car.app.model.Distance;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.TravelEstimate;

import com.calrevex.wein.R;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.geojson.LineString;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.collections.EmptyList;
import unnamed.CarScreen;
import unnamed.CarSession;
import unnamed.ControllerState;
import unnamed.DismissAlertCall;
import unnamed.EngineCache;
import unnamed.HelpScreen;
import unnamed.ItemListScreen;
import unnamed.LimitManager;
import unnamed.ListScreen;
import unnamed.MessageBridge;
import unnamed.NavigationState;
import unnamed.PointListScreen;
import unnamed.ReplySink;
import unnamed.RoutesScreen;
import unnamed.ScreenStack;
import unnamed.ShowAlertCall;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class CarAppTest {
    /**
     * Each call the app sends to Dart, stored as {method, args}, in order; dartCalls filters it by
     * method.
     */
    private final List<Object[]> toDart = new ArrayList<>();
    /**
     * Value the fake Dart side returns to the app: an Exception becomes an error reply carrying
     * its message, and anything else, including null, is a success.
     */
    private Object dartReply;
    private WeinCarAppService service;
    private androidx.car.app.CarContext car;
    /**
     * The screen that is on top right after connect; the tests treat it as the map screen and
     * return to it after sub-screens close.
     */
    private ControllerState map;

    @Before
    public void setUp() {
        // MessageBridge keeps its state in static fields, which outlive a single test, so every
        // field is put back to empty here; newSessionRestoresPositionAndStyle also calls this
        // between two sessions so that only shared preferences carry over.
        MessageBridge.entries.clear();
        MessageBridge.extraEntries.clear();
        MessageBridge.enabled = false;
        MessageBridge.current = null;
        MessageBridge.items = EmptyList.INSTANCE;
        MessageBridge.otherItems = EmptyList.INSTANCE;
        MessageBridge.state = new NavigationState(null, null, false, null, EmptyList.INSTANCE, null, null, null, null, null, null, null, null,
                false, false, null, EmptyList.INSTANCE, null, null, null, null, false, null, null, null, null, null);
        // Replaces the Dart side of the channel for the cached "wein" engine, so no real Dart code
        // runs and every outgoing call is recorded before it is answered.
        EngineCache.instance.engines.get("wein").dartExecutor.messenger.setDartSide("wein/car", (method, args, reply) -> {
            toDart.add(new Object[]{method, args});
            if (dartReply instanceof Exception) {
                reply.error("failed", ((Exception) dartReply).getMessage(), null);
            } else if (reply != null) {
                reply.success(dartReply);
            }
        });
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due, so that posted UI work finishes before
        // the next assertion; delayed tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void debuggable(boolean on) {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE; hostValidation shows that a debuggable app accepts
        // any host, while a non-debuggable app checks the allowlist.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags = on ? 2 : 0;
    }

    /**
     * Makes the app debuggable so that the fake host package is accepted, then opens a session at
     * the given car API level and lets its startup work run.
     */
    private CarSession connect(int apiLevel) {
        debuggable(true);
        service = Robolectric.setupService(WeinCarAppService.class);
        CarSession session = service.connect("com.google.android.projection.gearhead", apiLevel);
        car = session.carContext;
        map = (ControllerState) stack().top();
        idle();
        return session;
    }

    private void connectWithMap() {
        // Opens the session, then gives it an 800x480 surface with a smaller visible area, which
        // the map needs before it can draw or move its camera.
        connect(6);
        ((androidx.car.app.AppManager) car.getCarService(androidx.car.app.AppManager.class)).showSurface(800, 480, 160, new Rect(0, 0, 800, 480), new Rect(20, 20, 780, 460));
        idle();
    }

    private ScreenStack stack() {
        return (ScreenStack) car.getCarService(ScreenStack.class);
    }

    /**
     * Plays a call coming from Dart. The assertion only passes if the handler replied with success
     * before callFromDart returned; an error reply or a missing handler fails the test at once,
     * with the handler's message.
     */
    private void dart(String method, Object args) {
        Object[] result = new Object[1];
        EngineCache.instance.engines.get("wein").dartExecutor.messenger.callFromDart("wein/car", method, args, new ReplySink() {
            public void success(Object value) {
                result[0] = "ok";
            }

            public void error(String code, String message, Object details) {
                throw new AssertionError(message + "\n" + details);
            }

            public void notImplemented() {
                fail(method);
            }
        });
        assertEquals("ok", result[0]);
        idle();
    }

    private void press(androidx.car.app.model.Action action) {
        // Action clicks go through the same delegate as row clicks, so both use one path.
        press(action.onClickDelegate);
    }

    private void press(unnamed.RowClickAction click) {
        // The host records each callback as {target, method, argument}; a click that threw shows
        // up as a final "onFailure" entry, and it is thrown again here so that app errors fail the
        // test instead of being swallowed.
        click.sendClick(car.hostLog);
        Object[] last = car.hostLog.calls.get(car.hostLog.calls.size() - 1);
        if (last[1].equals("onFailure")) {
            throw new AssertionError((Throwable) last[2]);
        }
        idle();
    }

    private Action action(String title) {
        // Looks the action up by its visible title in the map screen's current template, so it
        // fails if the map screen would no longer offer that button.
        for (Action action : ((NavigationTemplate) map.onGetTemplate()).actions) {
            if (action.title.toString().equals(title)) {
                return action;
            }
        }
        throw new AssertionError(title);
    }

    private ListTemplate list() {
        return (ListTemplate) stack().topTemplate();
    }

    /**
     * Collects the arguments of every host callback with this method name, in the order they were
     * made.
     */
    private List<Object> hostCalls(String method) {
        List<Object> found = new ArrayList<>();
        for (Object[] call : car.hostLog.calls) {
            if (call[1].equals(method)) {
                found.add(call[2]);
            }
        }
        return found;
    }

    private List<Object> dartCalls(String method) {
        List<Object> found = new ArrayList<>();
        for (Object[] call : toDart) {
            if (call[0].equals(method)) {
                found.add(call[1]);
            }
        }
        return found;
    }

    /**
     * Keys and values alternate: mapOf("a", 1, "b", 2) gives {a=1, b=2}. An odd count fails on the
     * missing value, and a non-String key fails the cast. HashMap compares by content, so these
     * maps can be checked against the arguments the app sent to Dart.
     */
    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> result = new HashMap<>();
        for (int n = 0; n < keysAndValues.length; n += 2) {
            result.put((String) keysAndValues[n], keysAndValues[n + 1]);
        }
        return result;
    }

    private static byte[] png(int width, int height) {
        // A blank ARGB bitmap encoded as PNG; it gives the app real image bytes whose size can be
        // checked after decoding.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static Map<String, Object> look() {
        // Light and dark map styles that differ only in URL and colours, so assertions can tell
        // which one was applied.
        Map<String, Object> light = mapOf("style", "https://tiles.test/light.json", "route", "#112233", "casing", "#445566", "halo", 0x3300FF00, "puck", 0xFF00FF00);
        Map<String, Object> dark = mapOf("style", "https://tiles.test/dark.json", "route", "#223344", "casing", "#556677", "halo", 0x3300FF00, "puck", 0xFF00FF00);
        Map<String, Object> vehicle = mapOf("columns", 2, "frames", 2, "driveDp", 48, "homeDp", 32, "drive", png(128, 64), "home", png(128, 64), "haloDp", 40, "puckDp", 12);
        // Widths are passed as strings here and in the map below; mapDrawsLookAndUpdate expects
        // "7", "11" and "8" to reach the route, casing and turn layers.
        Map<String, Object> turn = mapOf("casing", "#000000", "casingWidth", "12", "width", "8", "head", "#FFFFFF", "headSize", "1.5");
        return mapOf("pixelRatio", 2.0, "vehicle", vehicle, "light", light, "dark", dark, "images", new ArrayList<>(),
                "lineWidth", "7", "casingWidth", "11", "turn", turn);
    }

    private static Map<String, Object> drive(double lat, double lng) {
        // The route is a flat list of lat/lng pairs: from (48.2, 16.4) it gives three points, the
        // last one at lat 48.22, lng 16.41, which mapDrawsLookAndUpdate checks.
        return mapOf("phase", "driving", "routeId", "r1", "route", Arrays.asList(lat, lng, lat + 0.01, lng, lat + 0.02, lng + 0.01),
                "car", mapOf("lat", lat, "lng", lng, "bearing", 0.0), "speed", mapOf("text", "50", "unit", "km/h"),
                "alert", mapOf("key", "cam", "title", "Speed camera", "subtitle", "300 m"));
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wein_car", 0);
    }

    @Test
    public void hostValidation() throws Exception {
        debuggable(true);
        assertNotNull(Robolectric.setupService(WeinCarAppService.class).connect("any.host", 6));
        debuggable(false);
        try {
            Robolectric.setupService(WeinCarAppService.class).connect("any.host", 6);
            fail();
        } catch (SecurityException expected) {
        }
        PackageInfo host = new PackageInfo();
        host.packageName = "host.pkg";
        host.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
        StringBuilder digest = new StringBuilder();
        // The allowlist entry is the upper-case hex SHA-256 of the fake host's signature bytes,
        // followed by its package name.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(new byte[]{1, 2, 3})) {
            digest.append(String.format("%02X", b));
        }
        // The leading space and the mixed case of " Host.Pkg" still match "host.pkg", so entries
        // are trimmed and the package is compared without regard to case.
        assertNotNull(serviceWithAllowlist(digest + ", Host.Pkg").connect("host.pkg", 6));
        try {
            // The same digest with another package name is rejected: an entry only matches when
            // both its digest and its package match the host.
            serviceWithAllowlist(digest + ",other.pkg").connect("host.pkg", 6);
            fail();
        } catch (SecurityException expected) {
        }
        try {
            // An entry without a comma is refused as soon as the validator is built.
            serviceWithAllowlist("abc").createHostValidator();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid allowed host entry: 'abc'", e.getMessage());
        }
    }

    private static WeinCarAppService serviceWithAllowlist(String entry) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Any string-array lookup returns the single entry, so the service reads this allowlist
        // whatever resource id it asks for.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String[] getStringArray(int id) {
                return new String[]{entry};
            }
        };
        Context context = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                // Returning itself makes code that goes through getApplicationContext still see
                // the replaced resources.
                return this;
            }

            @Override
            public Resources getResources() {
                return resources;
            }
        };
        WeinCarAppService service = new WeinCarAppService();
        // attachBaseContext is protected, so reflection is used to give the new service this
        // wrapper as its base context without a real service start.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(service, context);
        return service;
    }

    @Test
    public void sessionShowsMapAndSaysReady() {
        dart("hello", null);
        // Before a session exists there is no one to be ready, so hello alone sends nothing back.
        assertTrue(dartCalls("ready").isEmpty());
        connect(6);
        assertTrue(stack().topTemplate() instanceof NavigationTemplate);
        assertEquals(8, ((NavigationTemplate) stack().topTemplate()).actions.size());
        // Connecting after an earlier hello sends ready once; every later hello gets its own
        // ready, which lets a restarted Dart side learn that the car session is already up.
        assertEquals(1, dartCalls("ready").size());
        dart("hello", null);
        assertEquals(2, dartCalls("ready").size());
    }

    @Test
    public void mapDrawsLookAndUpdate() {
        connectWithMap();
        dart("look", look());
        String pin = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[44.4,33.3]},\"properties\":{}}]}";
        // The same one-point feature collection feeds the pins and the traffic source, so each
        // should hold exactly one feature.
        dart("pins", pin);
        dart("traffic", pin);
        dart("update", drive(48.2, 16.4));
        // Gives the delayed map work up to three seconds to run before style, camera and stored
        // preferences are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        org.maplibre.android.maps.Style style = map.mapControl.mapStyle;
        assertEquals("https://tiles.test/light.json", style.uri);
        assertTrue(style.sources.keySet().containsAll(Arrays.asList("wein-route", "wein-car", "wein-pins", "wein-route-traffic", "wein-area-traffic", "wein-turn")));
        Layer route = style.getLayer("wein-route");
        // The hex colour becomes an rgba string: 0x11, 0x22, 0x33 is 17, 34, 51 with full opacity.
        assertEquals("rgba(17, 34, 51, 1)", route.properties.get("line-color"));
        assertEquals("7", String.valueOf(route.properties.get("line-width")));
        assertEquals("rgba(68, 85, 102, 1)", style.getLayer("wein-route-casing").properties.get("line-color"));
        assertEquals("11", String.valueOf(style.getLayer("wein-route-casing").properties.get("line-width")));
        for (String layer : new String[]{"wein-route-traffic", "wein-area-traffic", "wein-turn", "wein-turn-casing", "wein-pins-reports", "wein-car"}) {
            assertNotNull(layer, style.getLayer(layer));
        }
        assertEquals("8", String.valueOf(style.getLayer("wein-turn").properties.get("line-width")));
        LineString line = (LineString) ((org.maplibre.geojson.FeatureCollection) style.sources.get("wein-route").data).features().get(0).geometry();
        assertEquals(3, line.coordinates().size());
        assertEquals(48.22, line.coordinates().get(2).latitude(), 1e-9);
        assertEquals(1, ((org.maplibre.geojson.FeatureCollection) style.sources.get("wein-pins").data).features().size());
        assertEquals(1, ((org.maplibre.geojson.FeatureCollection) style.sources.get("wein-area-traffic").data).features().size());
        assertEquals("50", map.mapControl.legendView.legend.title);
        assertEquals("Speed camera", map.mapControl.arrowView.titleView.getText().toString());
        org.maplibre.android.camera.CameraPosition camera = map.mapControl.mapController.transform.getCameraPosition();
        assertEquals(48.2, camera.target.latitude, 0.01);
        assertEquals(16.4, camera.target.longitude, 0.01);
        // The last car position and style URL are written to shared preferences;
        // newSessionRestoresPositionAndStyle depends on this.
        assertEquals(48.2f, prefs().getFloat("lastLat", 0), 1e-4);
        assertEquals("https://tiles.test/light.json", prefs().getString("lastStyle", null));
    }

    private org.maplibre.android.camera.CameraPosition camera() {
        return map.mapControl.mapController.transform.getCameraPosition();
    }

    @Test
    public void newSessionRestoresPositionAndStyle() {
        connectWithMap();
        dart("look", look());
        dart("update", drive(48.2, 16.4));
        // Clearing the bridge state leaves no Dart data behind, so the second session can only get
        // the style and position back from shared preferences.
        setUp();
        connectWithMap();
        assertEquals("https://tiles.test/light.json", map.mapControl.mapController.style.uri);
        assertEquals(48.2, camera().target.latitude, 1e-4);
        assertEquals(16.4, camera().target.longitude, 1e-4);
    }

    @Test
    public void zoomRecenterAndOrientation() {
        connectWithMap();
        // Four presses stop at an offset of 3, so the zoom offset is capped at 3; seven presses
        // the other way from there stop at -3.
        for (int n = 0; n < 4; n++) {
            press(action("Zoom in"));
        }
        assertEquals(3.0, map.mapControl.zoomOffset, 0);
        // The offset is stored under the key "zoomOffset2", which is the key that is read back
        // here.
        assertEquals(3.0f, prefs().getFloat("zoomOffset2", 0), 0);
        for (int n = 0; n < 7; n++) {
            press(action("Zoom out"));
        }
        assertEquals(-3.0f, prefs().getFloat("zoomOffset2", 0), 0);
        // Recenter puts the stored offset back to 0 as well as the camera.
        press(action("Recenter"));
        assertEquals(0.0, map.mapControl.zoomOffset, 0);
        press(action("Orientation"));
        assertEquals(ThemeMode.HEADING_UP, map.mapControl.themeMode);
        // Changing orientation asks the host to redraw the map screen's template.
        assertTrue(hostCalls("invalidate").contains(map));
        press(action("Orientation"));
        assertEquals(ThemeMode.NORTH_UP, map.mapControl.themeMode);
        ((androidx.car.app.AppManager) car.getCarService(androidx.car.app.AppManager.class)).surfaceCallback.onScroll(30, 0);
        // A user scroll turns automatic zoom off, so the next zoom press moves the camera by
        // exactly one level.
        assertFalse(map.mapControl.autoZoom);
        double zoom = camera().zoom;
        press(action("Zoom in"));
        assertEquals(zoom + 1, camera().zoom, 1e-6);
        // Automatic zoom comes back by itself within 21 seconds of the last interaction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(map.mapControl.autoZoom);
    }

    @Test
    public void viewportReachesDartAfterCameraStops() {
        connectWithMap();
        dart("hello", null);
        dart("look", look());
        ((androidx.car.app.AppManager) car.getCarService(androidx.car.app.AppManager.class)).surfaceCallback.onScroll(30, 0);
        // No viewport is sent while the camera is moving; it is only reported once the camera has
        // stayed still for the delay covered by the three-second idle below.
        assertTrue(dartCalls("viewport").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Map<?, ?> viewport = (Map<?, ?>) dartCalls("viewport").get(0);
        assertTrue((Double) viewport.get("minLat") < (Double) viewport.get("maxLat"));
        assertEquals(14.5, ((Number) viewport.get("zoom")).doubleValue(), 1e-6);
    }

    @Test
    public void liveUpdateTellsHost() {
        // API level 5, below the level connectWithMap uses; the host calls for navigation state
        // and toasts still happen with no map surface.
        connect(5);
        dart("hello", null);
        dart("update", mapOf("phase", "driving"));
        // Repeating the same phase must not tell the host again: each change of phase gives only
        // one navigationStarted or navigationEnded.
        dart("update", mapOf("phase", "driving"));
        assertEquals(1, hostCalls("navigationStarted").size());
        dart("update", mapOf("phase", "parked"));
        dart("update", mapOf("phase", "parked"));
        assertEquals(1, hostCalls("navigationEnded").size());
        dart("error", "noLocation");
        dart("error", "offline");
        // Each error code maps to its own message, and an unknown code falls back to the generic
        // one.
        assertEquals(Arrays.asList("Location unavailable", "Something went wrong"), hostCalls("showToast"));
        Map<String, Object> prompt = mapOf("id", "7", "title", "Still there?", "yes", "Yes", "no", "No", "seconds", 8);
        dart("update", mapOf("stillThere", prompt));
        // The same prompt id sent twice shows only one alert.
        dart("update", mapOf("stillThere", prompt));
        assertEquals(1, hostCalls("showAlert").size());
        Alert alert = (Alert) ((ShowAlertCall) hostCalls("showAlert").get(0)).bundledAlert.payload;
        assertEquals("Still there?", alert.title.toString());
        // The prompt's seconds become the alert duration in milliseconds: 8 gives 8000.
        assertEquals(8000, alert.durationMillis);
        press(alert.actions.get(0));
        press(alert.actions.get(1));
        // The first alert action answers yes and the second answers no, each sent to Dart with the
        // prompt id.
        assertEquals(Arrays.asList(mapOf("id", "7", "yes", true), mapOf("id", "7", "yes", false)), dartCalls("stillThere"));
        // An update without stillThere dismisses the prompt; the alert id is the hash of "q:" plus
        // the prompt id.
        dart("update", mapOf());
        assertEquals("q:7".hashCode(), ((DismissAlertCall) hostCalls("dismissAlert").get(0)).alertId);
    }

    @Test
    public void placesListStartsDrive() {
        connect(6);
        dart("hello", null);
        dart("places", Arrays.asList(mapOf("id", "h", "name", "Home", "address", "Main St 1", "lat", 48.2, "lng", 16.4),
                mapOf("name", "Work", "address", " ", "lat", 48.3, "lng", 16.5)));
        press(action("Places"));
        assertTrue(stack().top() instanceof ItemListScreen);
        assertEquals("Places", list().title.toString());
        List<Row> rows = list().singleList.rows;
        assertEquals("Home", rows.get(0).title.toString());
        assertEquals("Main St 1", rows.get(0).texts.get(0).toString());
        assertTrue(rows.get(1).texts.isEmpty());
        ((LimitManager) car.getCarService(LimitManager.class)).listLimit = 1;
        assertEquals(1, list().singleList.rows.size());
        press(rows.get(0).onClickDelegate);
        // The tapped place is sent back to Dart unchanged as the start of a drive, and the list
        // screen closes back to the map.
        assertEquals(mapOf("id", "h", "name", "Home", "address", "Main St 1", "lat", 48.2, "lng", 16.4), dartCalls("startDrive").get(0));
        assertTrue(stack().top() instanceof ControllerState);
        press(action("Places"));
        dart("places", new ArrayList<>());
        // New places from Dart redraw the open list, and an empty list shows the "No places"
        // message.
        assertTrue(hostCalls("invalidate").contains(stack().top()));
        assertEquals("No places", list().singleList.noItemsMessage.toString());
    }

    @Test
    public void mapActionsOpenScreens() {
        connect(6);
        dartReply = Arrays.asList("Fastest", "Shortest");
        press(action("Routes"));
        // Before hello the Dart side is not known to be running, so the routes request is held
        // back; hello then sends it, and the held screen opens with Dart's answer.
        assertTrue(dartCalls("routes").isEmpty());
        dart("hello", null);
        assertEquals(1, dartCalls("routes").size());
        assertTrue(stack().top() instanceof RoutesScreen);
        assertEquals("Shortest", list().singleList.rows.get(1).title.toString());
        stack().pop();
        press(action("Help"));
        assertTrue(stack().top() instanceof HelpScreen);
        stack().pop();
        press(action("Report"));
        // With no report types received from Dart, Report only shows a toast and opens nothing.
        assertEquals(Arrays.asList("No report types"), hostCalls("showToast"));
    }

    @Test
    public void reportTypeReachesDart() {
        connect(6);
        dart("hello", null);
        dart("reportTypes", Arrays.asList(mapOf("label", "Police", "type", "police", "icon", png(8, 8)),
                mapOf("label", "Jam", "kinds", Arrays.asList(mapOf("label", "Moderate", "type", "jam_moderate"),
                        mapOf("label", "Heavy", "type", "jam_heavy")))));
        press(action("Report"));
        CarScreen points = stack().top();
        assertTrue(points instanceof PointListScreen);
        // The first type has PNG icon bytes and gets a row image; the second has none.
        assertNotNull(list().singleList.rows.get(0).image);
        assertEquals(null, list().singleList.rows.get(1).image);
        // A type with kinds opens the kinds in place of the types, so the same row index now shows
        // "Heavy" and a second tap reports jam_heavy.
        press(list().singleList.rows.get(1).onClickDelegate);
        assertEquals("Heavy", list().singleList.rows.get(1).title.toString());
        press(list().singleList.rows.get(1).onClickDelegate);
        assertEquals(Arrays.asList(mapOf("type", "jam_heavy")), dartCalls("report"));
        assertEquals(Arrays.asList(car.getString(R.string.car_done)), hostCalls("showToast"));
        // A successful report shows a done toast and leaves the report list open.
        assertEquals(points, stack().top());
        // A Dart error shows its message as a toast and returns to the map screen.
        dartReply = new Exception("Too far away");
        press(list().singleList.rows.get(0).onClickDelegate);
        assertEquals(mapOf("type", "police"), dartCalls("report").get(1));
        assertEquals("Too far away", hostCalls("showToast").get(1));
        assertTrue(stack().top() instanceof ControllerState);
    }

    @Test
    public void navigateIntentOpensDartsAnswer() {
        connect(6);
        dart("hello", null);
        // A plain view intent is not passed to Dart; only the navigate action below is, as the
        // single recorded navigateIntent shows.
        service.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Stephansplatz")));
        dartReply = mapOf("title", "Stephansplatz", "items", Arrays.asList("Stephansplatz 1", "Stephansplatz 3"));
        service.newIntent(new Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=Stephansplatz")));
        idle();
        assertEquals(Arrays.asList(mapOf("uri", "geo:0,0?q=Stephansplatz")), dartCalls("navigateIntent"));
        // Dart's answer gives the title of a list screen and its rows, one per item.
        assertTrue(stack().top() instanceof ListScreen);
        assertEquals("Stephansplatz", list().title.toString());
        assertEquals("Stephansplatz 3", list().singleList.rows.get(1).title.toString());
    }

    private NavigationTemplate template() {
        return (NavigationTemplate) stack().topTemplate();
    }

    private static Map<String, Object> step(String type, String modifier) {
        return mapOf("title", "Turn right onto Ringstrasse", "distanceM", 250, "type", type, "modifier", modifier, "ref", "B1");
    }

    @Test
    public void driveUpdateReachesTemplate() {
        connect(6);
        dart("hello", null);
        Map<String, Object> step = step("turn", "right");
        step.put("icon", png(16, 16));
        // Arrival is an epoch time in milliseconds, and the remaining time and distance are in
        // seconds and metres.
        Map<String, Object> eta = mapOf("arrivalMs", 1_800_000_000_000L, "remainingSec", 540, "remainingM", 4200);
        dart("update", mapOf("phase", "driving", "step", step, "then", step("depart", null), "eta", eta));
        // A drive update redraws the map screen; the host is told to invalidate it.
        assertTrue(hostCalls("invalidate").contains(map));
        RoutingInfo routing = (RoutingInfo) template().navigationInfo;
        assertEquals("Turn right onto Ringstrasse", routing.currentStep.cue.toString());
        assertEquals("B1", routing.currentStep.road.toString());
        assertEquals(Maneuver.TYPE_TURN_NORMAL_RIGHT, routing.currentStep.maneuver.type);
        // The step's PNG bytes become the maneuver icon at their own pixel size, 16 wide here.
        assertEquals(16, routing.currentStep.maneuver.icon.icon.bitmap.getWidth());
        assertEquals(250, routing.currentDistance.displayDistance, 0);
        assertEquals(Distance.UNIT_METERS, routing.currentDistance.displayUnit);
        assertEquals(Maneuver.TYPE_DEPART, routing.nextStep.maneuver.type);
        TravelEstimate estimate = template().destinationTravelEstimate;
        assertEquals(4200, estimate.remainingDistance.displayDistance, 0);
        assertEquals(540, estimate.remainingTimeSeconds);
        assertEquals(1_800_000_000_000L, estimate.arrivalTime.toInstant().toEpochMilli());
        // While rerouting, the routing info is shown as loading and the travel estimate is
        // dropped.
        dart("update", mapOf("phase", "driving", "step", step, "rerouting", true));
        assertTrue(((RoutingInfo) template().navigationInfo).loading);
        assertEquals(null, template().destinationTravelEstimate);
        // Arrival replaces routing info with a message naming the destination.
        dart("update", mapOf("phase", "driving", "step", step, "arrived", true, "destination", "Stephansplatz"));
        assertEquals("Stephansplatz", ((MessageInfo) template().navigationInfo).text.toString());
        // Parking clears both navigation info and estimate even though a step and an eta are still
        // sent, and the map keeps its eight actions.
        dart("update", mapOf("phase", "parked", "step", step, "eta", eta));
        assertEquals(null, template().navigationInfo);
        assertEquals(null, template().destinationTravelEstimate);
        assertEquals(8, template().actions.size());
    }

    @Test
    public void maneuverTypesFollowStepTypeAndModifier() {
        connect(6);
        dart("hello", null);
        // Triples of step type, modifier and the expected maneuver type. The modifier sets the
        // side and sharpness for turns, merges, ramps and forks, "arrive" ignores it, and an
        // unknown type or a null type gives TYPE_UNKNOWN.
        Object[] cases = {
                "turn", "left", Maneuver.TYPE_TURN_NORMAL_LEFT, "continue", "slight left", Maneuver.TYPE_TURN_SLIGHT_LEFT,
                "new name", "slight right", Maneuver.TYPE_TURN_SLIGHT_RIGHT, "end of road", "sharp left", Maneuver.TYPE_TURN_SHARP_LEFT,
                "turn", "sharp right", Maneuver.TYPE_TURN_SHARP_RIGHT, "continue", "straight", Maneuver.TYPE_STRAIGHT,
                "turn", "uturn", Maneuver.TYPE_U_TURN_LEFT, "turn", null, Maneuver.TYPE_UNKNOWN,
                "arrive", "left", Maneuver.TYPE_DESTINATION, "merge", "slight left", Maneuver.TYPE_MERGE_LEFT,
                "merge", "slight right", Maneuver.TYPE_MERGE_RIGHT, "merge", "straight", Maneuver.TYPE_MERGE_SIDE_UNSPECIFIED,
                "on ramp", "left", Maneuver.TYPE_ON_RAMP_NORMAL_LEFT, "on ramp", "right", Maneuver.TYPE_ON_RAMP_NORMAL_RIGHT,
                "off ramp", "slight left", Maneuver.TYPE_OFF_RAMP_NORMAL_LEFT, "off ramp", "slight right", Maneuver.TYPE_OFF_RAMP_NORMAL_RIGHT,
                "fork", "slight left", Maneuver.TYPE_FORK_LEFT, "fork", "slight right", Maneuver.TYPE_FORK_RIGHT,
                "roundabout", "right", Maneuver.TYPE_ROUNDABOUT_ENTER_CCW, "rotary", null, Maneuver.TYPE_ROUNDABOUT_ENTER_CCW,
                "notification", "left", Maneuver.TYPE_UNKNOWN, null, null, Maneuver.TYPE_UNKNOWN};
        for (int n = 0; n < cases.length; n += 3) {
            dart("update", mapOf("phase", "driving", "step", step((String) cases[n], (String) cases[n + 1])));
            RoutingInfo routing = (RoutingInfo) template().navigationInfo;
            // The type and modifier are put in the failure message to show which triple failed.
            assertEquals(cases[n] + " " + cases[n + 1], cases[n + 2], routing.currentStep.maneuver.type);
        }
    }

    @Test
    public void panModeStopsFollowingTheCar() {
        connectWithMap();
        // Entering pan mode stops following the car and redraws the map screen; leaving it resumes
        // automatic zoom.
        service.setPanMode(true);
        assertFalse(map.mapControl.autoZoom);
        assertTrue(hostCalls("invalidate").contains(map));
        service.setPanMode(false);
        assertTrue(map.mapControl.autoZoom);
        service.setPanMode(true);
        assertFalse(map.mapControl.autoZoom);
        ((androidx.car.app.AppManager) car.getCarService(androidx.car.app.AppManager.class)).surfaceCallback.onSurfaceDestroyed(null);
        service.setPanMode(false);
        assertFalse(map.mapControl.autoZoom);
    }
}
