package unnamed;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import androidx.car.app.model.Action;
import androidx.car.app.model.Alert;
import androidx.car.app.model.AlertCallbackDelegateImpl;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.impl.WorkDatabase;

import com.calrevex.wein.R;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * One task type covers many jobs. kind picks the branch in call(), and target and argument are
 * cast to whatever that branch expects, so a mismatched pair fails with ClassCastException when
 * the task runs.
 */
public final class ActionTask2 implements ActionTask {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ActionTask2(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object execute() {
      // Every kind from 0 to 21 has its own branch. Any other value, negative ones included, runs
      // the default branch.
      switch (this.kind) {
         case 2: {
            in3 workManager = (in3) this.target;
            String name = (String) this.argument;
            WorkDatabase database = workManager.c;
            database.getClass();
            // The steps between b() and l() form one block. The finally makes l() run even when
            // og2.g throws, and in that case o() is skipped.
            database.b();
            try {
               xn3 workSpecDao = database.v();
               workSpecDao.getClass();
               for (String id : (List<String>) fu1.P(workSpecDao.a, true, false, new e80(name, 15))) {
                  og2.g(workManager, id);
               }
               database.o();
            } finally {
               database.l();
            }
            // This runs only after l() has returned, outside the try, so it is skipped if the
            // block threw.
            np2.b(workManager.b, database, workManager.e);
            return Unit.INSTANCE;
         }
         case 3: {
            xz0 connection = (xz0) this.target;
            e01 stream = (e01) this.argument;
            try {
               // lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException) null;
               }
               connection.s.b(stream);
            } catch (IOException e) {
               t72 platform = t72.a;
               t72.a.i("Http2Connection.Listener failure for " + connection.u, 4, e);
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // The stream gets PROTOCOL_ERROR with the original exception. A second
                  // IOException from that call is dropped so the task still returns normally.
                  stream.c(bf0.PROTOCOL_ERROR, e);
               } catch (IOException ignored) {
               }
            }
            return Unit.INSTANCE;
         }
         case 4: {
            p1 reader = (p1) this.target;
            ss2 newSettings = (ss2) this.argument;
            hi2 mergedRef = new hi2();
            xz0 connection = (xz0) reader.u;
            e01[] streams = null;
            long delta;
            // Locks are taken in the order connection.O, then connection. Code elsewhere that
            // takes both must use the same order.
            synchronized (connection.O) {
               synchronized (connection) {
                  ss2 oldSettings = connection.J;
                  ss2 merged = new ss2();
                  oldSettings.getClass();
                  // Only indexes 0 to 9 are copied, each only when its bit is set in the mask a.
                  // The second loop runs after the first, so a value present in both old and new
                  // settings ends up as the new one.
                  for (int index = 0; index < 10; index++) {
                     if ((1 << index & oldSettings.a) != 0) {
                        merged.b(index, oldSettings.b[index]);
                     }
                  }
                  for (int index = 0; index < 10; index++) {
                     if ((1 << index & newSettings.a) != 0) {
                        merged.b(index, newSettings.b[index]);
                     }
                  }
                  mergedRef.s = merged;
                  // Worked number: if oldSettings.a() is 65535 and merged.a() is 1048576, delta is
                  // 983041 and is added to every open stream's w. A smaller merged value gives a
                  // negative delta.
                  delta = (long) merged.a() - oldSettings.a();
                  if (delta != 0L && !connection.t.isEmpty()) {
                     // Streams are copied to an array under the lock so they can be adjusted after
                     // it is released.
                     streams = (e01[]) connection.t.values().toArray(new e01[0]);
                  }
                  ss2 settings = (ss2) mergedRef.s;
                  settings.getClass();
                  // J is replaced before the listener task is queued and before the settings go
                  // out on O, so both see the merged settings.
                  connection.J = settings;
                  h43.b(connection.B, connection.u + " onSettings", new ActionTask2(5, connection, mergedRef));
               }
               try {
                  connection.O.a((ss2) mergedRef.s);
               } catch (IOException e) {
                  // Both error codes passed below are PROTOCOL_ERROR.
                  bf0 errorCode = bf0.PROTOCOL_ERROR;
                  connection.a(errorCode, errorCode, e);
               }
            }
            if (streams != null) {
               int length = streams.length;
               for (int index = 0; index < length; index++) {
                  e01 stream = streams[index];
                  // Each stream is updated under its own monitor, and notifyAll runs only when
                  // delta is positive.
                  synchronized (stream) {
                     stream.w += delta;
                     if (delta > 0L) {
                        stream.notifyAll();
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            xz0 connection = (xz0) this.target;
            hi2 settingsRef = (hi2) this.argument;
            // mergedRef.s is read here, when the task runs, not when it was queued.
            connection.s.a(connection, (ss2) settingsRef.s);
            return Unit.INSTANCE;
         }
         case 6: {
            bs2 descriptor = (bs2) this.target;
            m81 json = (m81) this.argument;
            // LinkedHashMap keeps names in element order.
            Map map = new LinkedHashMap<>();
            v81 configuration = json.a;
            yq1.H(json, descriptor);
            int count = descriptor.c();
            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.h(index);
               ArrayList aliases = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof l91) {
                     aliases.add(annotation);
                  }
               }
               l91 alias = (l91) ys.g1(aliases);
               if (alias != null) {
                  String[] names = alias.names();
                  if (names != null) {
                     for (String name : names) {
                        String source;
                        if (KotlinUtils.areEqual(descriptor.g(), fs2.E)) {
                           source = "enum value";
                        } else {
                           source = "property";
                        }
                        // This check also catches one element listing the same name twice, since
                        // its own earlier names are already in the map.
                        if (map.containsKey(name)) {
                           String message = "The suggested name '" + name + "' for " + source + " " + descriptor.d(index)
                                 + " is already one of the names for " + source + " "
                                 + descriptor.d(((Number) kr1.d0(map, name)).intValue()) + " in " + descriptor;
                           throw new h91(message);
                        }
                        map.put(name, index);
                     }
                  }
               }
            }
            // With no alternative names at all, ud0.s is returned instead of the empty map.
            return map.isEmpty() ? ud0.s : map;
         }
         case 7: {
            io0 holder = (io0) this.target;
            Object value = this.argument;
            ((ReplySink) holder.b).success(value);
            return Unit.INSTANCE;
         }
         case 8: {
            vh2 holder = (vh2) this.target;
            Throwable error = (Throwable) this.argument;
            holder.c.H(error);
            return Unit.INSTANCE;
         }
         case 9: {
            ((q) this.target).a((Exception) this.argument);
            return Unit.INSTANCE;
         }
         case 10: {
            gm1 holder = (gm1) this.target;
            byte[] data = (byte[]) this.argument;
            rf0 sink = (rf0) holder.t;
            // With no sink attached, the data is dropped.
            if (sink != null) {
               sink.b(data);
            }
            return Unit.INSTANCE;
         }
         case 11: {
            gm1 holder = (gm1) this.target;
            Throwable error = (Exception) this.argument;
            rf0 sink = (rf0) holder.t;
            // With no sink attached, the error is dropped.
            if (sink != null) {
               String message = error.getMessage();
               String text = message == null ? error.toString() : message;
               Throwable cause = error.getCause();
               // Errors always carry code "-1". The text falls back to toString() when the message
               // is null, and the cause is passed as a string or null.
               sink.a("-1", text, cause != null ? cause.toString() : null);
            }
            return Unit.INSTANCE;
         }
         case 12: {
            w72 holder = (w72) this.target;
            qh2 result = (qh2) this.argument;
            rf0 sink = (rf0) holder.s;
            // With no sink attached, the result is dropped.
            if (sink != null) {
               sink.b(result.s);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            w72 holder = (w72) this.target;
            Throwable error = (Exception) this.argument;
            rf0 sink = (rf0) holder.s;
            if (sink != null) {
               String message = error.getMessage();
               String text = message == null ? error.toString() : message;
               Throwable cause = error.getCause();
               // Same reporting as kind 11: code "-1", the message or toString(), and the cause as
               // a string or null.
               sink.a("-1", text, cause != null ? cause.toString() : null);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            ns0 source = (ns0) this.target;
            io0 holder = (io0) this.argument;
            try {
               source.a(new q51(1, holder, ReplySink.class, "success", "success(Ljava/lang/Object;)V", 0, 4));
            } catch (Exception e) {
               ai2.a(holder, e);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            ActionTask task = (ActionTask) this.target;
            io0 holder = (io0) this.argument;
            Object unit = Unit.INSTANCE;
            try {
               // Any Exception from the wrapped task goes to ai2.a rather than out of this task.
               // Either way unit is returned.
               Object result = task.execute();
               // Unit results are delivered as null
               holder.c(!KotlinUtils.areEqual(result, unit) ? result : null);
            } catch (Exception e) {
               ai2.a(holder, e);
            }
            return unit;
         }
         case 18:
            return unregisterCallbacks();
         case 20: {
            String uri = (String) this.target;
            KindedCallback callback = (KindedCallback) this.argument;
            // The event payload is a single "uri" entry, and singletonMap cannot be modified
            // afterwards.
            Map map = Collections.singletonMap("uri", uri);
            map.getClass();
            MessageBridge.invokeOnMain("navigateIntent", map, new KindedCallback(10, callback));
            return Unit.INSTANCE;
         }
         case 21: {
            CarScreen screen = (ControllerState) this.target;
            NavigateAnswer data = (NavigateAnswer) this.argument;
            ScreenStack screenManager = screen.getScreenStack();
            androidx.car.app.CarContext carContext = screen.carContext;
            carContext.getClass();
            String title = data.title;
            List items = data.items;
            // The new screen gets the answer's title and items.
            screenManager.push(new ListScreen(carContext, title, items));
            return Unit.INSTANCE;
         }
         default: {
            ControllerState state = (ControllerState) this.target;
            androidx.car.app.CarContext toastContext = (androidx.car.app.CarContext) this.argument;
            NavigationState options = MessageBridge.state;
            CarMapController mapController = state.mapControl;
            androidx.car.app.CarContext carContext = state.carContext;
            // Rendering happens on every call, before any state checks.
            mapController.render(options);
            boolean isNavigating = options.driving;
            // Start or end is signalled only when the state flips. navigationStarted is updated
            // first, before the manager is checked.
            if (isNavigating != state.navigationStarted) {
               state.navigationStarted = isNavigating;
               androidx.car.app.navigation.NavigationManager navigationManager = state.carNavigationManager;
               if (isNavigating) {
                  navigationManager.getClass();
                  ThreadUtils.checkMainThread();
                  // isNavigating keeps navigationStarted from being sent twice. navigationEnded
                  // below is likewise sent only when isNavigating was set.
                  if (!navigationManager.isNavigating) {
                     if (navigationManager.navigationManagerCallback == null) {
                        Failures.illegalState("No callback has been set");
                        return null;
                     }
                     navigationManager.isNavigating = true;
                     navigationManager.hostDispatcher.dispatch("navigation", "navigationStarted", new NavigationHostCall(16));
                  }
               } else {
                  navigationManager.getClass();
                  ThreadUtils.checkMainThread();
                  if (navigationManager.isNavigating) {
                     navigationManager.isNavigating = false;
                     navigationManager.hostDispatcher.dispatch("navigation", "navigationEnded", new NavigationHostCall(15));
                  }
               }
               if (!isNavigating) {
                  // Leaving navigation clears the shared map controller.
                  MessageBridge.host = null;
               }
               // Without autoZoom the controller is reset. With it, the theme is forced to AUTO,
               // and a second render happens only when it was not AUTO already.
               if (!mapController.autoZoom) {
                  mapController.resetState();
               } else {
                  ThemeMode currentMode = mapController.themeMode;
                  ThemeMode autoMode = ThemeMode.AUTO;
                  if (currentMode != autoMode) {
                     mapController.themeMode = autoMode;
                     mapController.render(MessageBridge.state);
                  }
               }
            }
            String pending = MessageBridge.extraText;
            if (pending != null) {
               // The pending value is cleared before the toast, so each value shows one toast.
               // "noLocation" selects one string and any other value selects the other.
               MessageBridge.extraText = null;
               String text = carContext.getString(pending.equals("noLocation") ? R.string.car_error_no_location : R.string.car_error_generic);
               text.getClass();
               CarToastHelper.makeText(toastContext, text).show();
            }
            StillTherePrompt alertInfo = options.alert;
            String alertKey;
            if (alertInfo != null) {
               // The key is the alert id with a "q:" prefix. lastAlertKey holds the key last
               // recorded, or null.
               alertKey = "q:".concat(alertInfo.id);
            } else {
               alertKey = null;
            }
            // While the key is unchanged nothing is shown or dismissed, so the same alert is not
            // repeated on every render.
            if (!KotlinUtils.areEqual(alertKey, state.lastAlertKey)) {
               int apiLevel = carContext.carAppApiLevel;
               // An API level of 0 means it is not known yet. The call stops here without refresh()
               // and without a key update.
               if (apiLevel == 0) {
                  Failures.illegalState("Car App API level hasn't been established yet");
                  return null;
               }
               // alerts need Car App API level 5
               if (apiLevel < 5) {
                  // Below level 5 the key is still recorded, so this alert is not attempted again.
                  state.lastAlertKey = alertKey;
               } else {
                  Manager service = carContext.getCarService(androidx.car.app.AppManager.class);
                  service.getClass();
                  androidx.car.app.HostDispatcher dispatcher = ((androidx.car.app.AppManager) service).hostDispatcher;
                  String previousKey = state.lastAlertKey;
                  if (previousKey != null) {
                     // Dismissal uses the same hashCode id the alert was shown with. For example,
                     // key "q:7" gives 113*961 + 58*31 + 55 = 110446 for both.
                     int id = previousKey.hashCode();
                     dispatcher.dispatch("app", "dismissAlert", new DismissAlertCall(id, 0));
                  }
                  state.lastAlertKey = alertKey;
                  // With no alert, only the dismissal above happens.
                  if (alertInfo != null && alertKey != null) {
                     int id = alertKey.hashCode();
                     CarText title = CarText.create(alertInfo.title);
                     // Seconds become milliseconds in long arithmetic, so 8 gives 8000. Zero or
                     // negative durations are rejected below.
                     long durationMillis = alertInfo.durationSeconds * 1000L;
                     AlertBuilder alertBuilder = new AlertBuilder();
                     if (durationMillis <= 0L) {
                        Failures.illegalArgument("Duration should be a positive number.");
                        return null;
                     }
                     alertBuilder.id = id;
                     Objects.requireNonNull(title);
                     alertBuilder.title = title;
                     alertBuilder.durationMillis = durationMillis;
                     // Capacity 2 matches the two-action limit checked before each add, and the
                     // primary and secondary actions fill it exactly.
                     ArrayList actions = new ArrayList<>(2);
                     alertBuilder.actions = actions;
                     CarText subtitle = CarText.create(alertInfo.subtitle);
                     Objects.requireNonNull(subtitle);
                     alertBuilder.subtitle = subtitle;
                     ActionBuilder primaryBuilder = new ActionBuilder();
                     primaryBuilder.title = CarText.create(alertInfo.primaryActionTitle);
                     primaryBuilder.flags |= Action.FLAG_PRIMARY;
                     primaryBuilder.onClickDelegate = OnClickDelegateImpl.create(new AlertActionListener(alertInfo, 0));
                     Action primaryAction = primaryBuilder.build();
                     if (actions.size() >= 2) {
                        Failures.illegalState("Cannot add more than 2 actions.");
                        return null;
                     }
                     actions.add(primaryAction);
                     ActionBuilder secondaryBuilder = new ActionBuilder();
                     secondaryBuilder.title = CarText.create(alertInfo.secondaryActionTitle);
                     secondaryBuilder.onClickDelegate = OnClickDelegateImpl.create(new AlertActionListener(alertInfo, 1));
                     Action secondaryAction = secondaryBuilder.build();
                     if (actions.size() >= 2) {
                        Failures.illegalState("Cannot add more than 2 actions.");
                        return null;
                     }
                     actions.add(secondaryAction);
                     Bitmap image = alertInfo.image;
                     // The icon is optional. Without an image the alert has none.
                     if (image != null) {
                        IconCompat iconCompat = IconCompat.createWithBitmap(image);
                        CarIconConstraints.UNCONSTRAINED.checkSupportedIcon(iconCompat);
                        CarIcon carIcon = new CarIcon(iconCompat, null, CarIcon.TYPE_CUSTOM);
                        CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
                        alertBuilder.icon = carIcon;
                     }
                     alertBuilder.callbackDelegate = AlertCallbackDelegateImpl.create(new AlertCallbackHandler());
                     Alert alert = new Alert(alertBuilder);
                     Bundleable bundled;
                     try {
                        bundled = new Bundleable(alert);
                     } catch (BundlerException e) {
                        // A serialization failure is rethrown unchecked with the cause kept.
                        throw new IllegalArgumentException("Serialization failure", e);
                     }
                     dispatcher.dispatch("app", "showAlert", new ShowAlertCall(1, bundled));
                  }
               }
            }
            // refresh() runs at the end of every path that did not return early.
            state.refresh();
            return Unit.INSTANCE;
         }
         case 16: {
            ai2 plugin = (ai2) this.target;
            Pair[] pairs = new Pair[3];
            nh2 config = (nh2) this.argument;
            CallChannel channel = plugin.g;
            LinkedHashMap extras = config.p;
            Integer sampleRate = config.c;
            pairs[0] = new Pair("sampleRate", sampleRate);
            Integer numChannels = config.d;
            pairs[1] = new Pair("numChannels", numChannels);
            Integer bitRate = config.b;
            pairs[2] = new Pair("bitRate", bitRate);
            Map values = MapsKt.mapOf(pairs);
            // Extras go in first, so the three fixed keys override same-named extras. Their values
            // may be null.
            AbstractMap arguments = new LinkedHashMap<>(extras);
            arguments.putAll(values);
            channel.invokeMethod("onConfigChanged", arguments, null);
            return Unit.INSTANCE;
         }
         case 17: {
            gk2 regex = (gk2) this.target;
            CharSequence input = (CharSequence) this.argument;
            input.getClass();
            Matcher matcher = regex.s.matcher(input);
            matcher.getClass();
            return h51.b(matcher, 0, input);
         }
         case 19:
            return ((ns0) this.target).a((WorkDatabase) this.argument);
         case 0: {
            sf owner = (sf) this.target;
            rf listener = (rf) this.argument;
            gx tracker = owner.a;
            tracker.getClass();
            synchronized (tracker.c) {
               // d() runs only when this call actually removed the listener and left the set
               // empty. Removing an absent listener never triggers it.
               if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                  tracker.d();
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            in3 workManager = (in3) this.target;
            UUID workId = (UUID) this.argument;
            WorkDatabase database = workManager.c;
            database.getClass();
            // Same block pattern as kind 2, for a single work id.
            database.b();
            try {
               String id = workId.toString();
               id.getClass();
               og2.g(workManager, id);
               database.o();
            } finally {
               database.l();
            }
            np2.b(workManager.b, database, workManager.e);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Under the ys2.b lock, the shared callback ys2.a stays registered while any controller remains
    * in ys2.c. Removing the last one unregisters it and resets ys2.d to null and ys2.e to false.
    */
   private final Object unregisterCallbacks() {
      d80 controller = (d80) this.target;
      ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
      synchronized (ys2.b) {
         Map callbacks = ys2.c;
         callbacks.remove(controller);
         if (callbacks.isEmpty()) {
            yn1.f().b(wm3.a, "NetworkRequestConstraintController unregister shared callback");
            connectivityManager.unregisterNetworkCallback(ys2.a);
            ys2.d = null;
            ys2.e = false;
         }
      }
      return Unit.INSTANCE;
   }

   // the third argument is not kept
   public ActionTask2(xs0 source, io0 holder, ai2 plugin, int kind) {
      this.kind = kind;
      this.target = source;
      this.argument = holder;
   }
}
