package com.calrevex.wein;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;

import com.calrevex.wein.car.WeinCarAppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarScreen;
import unnamed.CarSession;
import unnamed.ScreenStack;

/**
 * The start: runs the app in Robolectric, starts MainActivity, then plays Dart for the calls in -Dcalls
 * ("channel method [json arguments]", calls separated by "|") and prints each reply and each call Java makes to Dart;
 * then connects the car host to WeinCarAppService, as a debug build that accepts any host, and prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("started: " + MainActivity.class.getName());
        for (String channel : new String[] {"wein/car", "wein/tester"}) {
            Dart.messenger().setDartSide(channel, (method, arguments, reply) ->
                    System.out.println("to Dart on " + channel + ": " + method + (arguments == null ? "" : " " + arguments)));
        }
        for (String call : System.getProperty("calls", "").split("\\|")) {
            String[] parts = call.trim().split("\\s+", 3);
            if (parts.length < 2) {
                continue;
            }
            Object arguments = parts.length == 3 ? plain(new JSONTokener(parts[2]).nextValue()) : null;
            Dart reply = Dart.call(parts[0], parts[1], arguments);
            System.out.println(parts[0] + " " + parts[1] + " -> " + (reply.notImplemented ? "notImplemented"
                    : reply.error != null ? "error " + reply.error : String.valueOf(reply.value)));
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        CarSession session = Robolectric.setupService(WeinCarAppService.class).connect("car.host", 6);
        shadowOf(Looper.getMainLooper()).idle();
        CarScreen screen = ((ScreenStack) session.carContext.getCarService(ScreenStack.class)).top();
        NavigationTemplate template = (NavigationTemplate) screen.onGetTemplate();
        StringBuilder actions = new StringBuilder();
        for (Action action : template.actions) {
            actions.append(" [").append(action.title).append(']');
        }
        System.out.println("car screen " + screen.getClass().getSimpleName() + ": NavigationTemplate" + actions);
        if (template.navigationInfo instanceof RoutingInfo && ((RoutingInfo) template.navigationInfo).currentStep != null) {
            RoutingInfo routing = (RoutingInfo) template.navigationInfo;
            System.out.println("  step: " + routing.currentStep.cue + " in " + routing.currentDistance.displayDistance + " m");
        }
    }

    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
