/*
 * Runs one of many unrelated jobs chosen by kind, synchronously on the calling thread. The jobs
 * are: cancelling work by name or by id inside a database transaction; handing HTTP/2 streams and
 * merged peer settings to listeners; building a JSON alternative-name index; passing replies and
 * recorder events to channel sinks; sending navigate intents and opening their answer; updating
 * the car map screen and its alerts; and releasing constraint and network callbacks. Some branches
 * chain into others: kind 4 hands a kind 5 task to a queue, and kind 20 leads to kind 21 through
 * KindedCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.util.Log;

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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

/**
 * One task type covers many jobs. kind picks the branch in call(), and target and argument are
 * cast to whatever that branch expects, so a mismatched pair fails with ClassCastException when
 * the task runs.
 */
public final class KindedTask implements ActionTask {
   /**
    * Selects the branch in execute(). The same value always runs the same branch.
    */
   public final int kind;
   /**
    * The first input, whose type depends on kind. It is a WorkManagerImpl for kinds 1 and 2, and a
    * ControllerState for kind 21 and the default branch.
    */
   public final Object target;
   /**
    * The second input. For example, it is a work name for kind 2, a UUID for kind 1 and a
    * CarContext for the default branch.
    */
   public final Object argument;

   public KindedTask(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object execute() {
      // Every kind from 0 to 21 has its own branch. Any other value, negative ones included, runs
      // the default branch.
      switch (this.kind) {
         // Cases are not in numeric order, and the default branch sits among them, but it still
         // runs only for kinds no case matches.
         case 2: {
            WorkManagerImpl workManager = (WorkManagerImpl) this.target;
            String name = (String) this.argument;
            WorkDatabase database = workManager.workDatabase;
            // getClass() here only forces a NullPointerException when database is null, before any
            // transaction starts.
            database.getClass();
            // The steps between beginTransaction() and endTransaction() form one block. The finally
            // makes endTransaction() run even when CancelWorkRunnable.cancel throws, and in that case
            // setTransactionSuccessful() is skipped.
            database.beginTransaction();
            try {
               WorkSpecDao workSpecDao = database.workSpecDao();
               workSpecDao.getClass();
               // DBUtil.performBlocking returns a list that is read as work-spec id strings. Each
               // id is cancelled inside the same transaction, so the cancellations commit
               // together.
               for (String id : (List<String>) DBUtil.performBlocking(workSpecDao.database, true, false, new UnfinishedWorkWithNameQuery(name, 15))) {
                  CancelWorkRunnable.cancel(workManager, id);
               }
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            // This runs only after endTransaction() has returned, outside the try, so it is skipped
            // if the block threw.
            Schedulers.schedule(workManager.configuration, database, workManager.schedulers);
            return Unit.INSTANCE;
         }
         case 3: {
            Http2Connection connection = (Http2Connection) this.target;
            Http2Stream stream = (Http2Stream) this.argument;
            try {
               // lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException) null;
               }
               // Only an IOException from the listener is handled here. Any other exception leaves
               // execute() unchanged.
               connection.listener.onStream(stream);
            } catch (IOException e) {
               // The failure is logged at INFO level with the connection's name before the stream
               // is closed.
               Platform.platform.log("Http2Connection.Listener failure for " + connection.connectionName, Log.INFO, e);
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // The stream gets PROTOCOL_ERROR with the original exception. A second
                  // IOException from that call is dropped so the task still returns normally.
                  stream.close(ErrorCode.PROTOCOL_ERROR, e);
               } catch (IOException ignored) {
               }
            }
            return Unit.INSTANCE;
         }
         case 4: {
            ReaderRunnable reader = (ReaderRunnable) this.target;
            Settings newSettings = (Settings) this.argument;
            Ref.ObjectRef mergedRef = new Ref.ObjectRef();
            Http2Connection connection = (Http2Connection) reader.connection;
            // streams stays null unless the initial window size changed and the connection has
            // open streams, which keeps the adjustment loop below from running.
            Http2Stream[] streams = null;
            long delta;
            // Locks are taken in the order connection.writer, then connection. Code elsewhere
            // that takes both must use the same order.
            synchronized (connection.writer) {
               synchronized (connection) {
                  Settings oldSettings = connection.peerSettings;
                  Settings merged = new Settings();
                  // A null current peerSettings throws here, before any merging.
                  oldSettings.getClass();
                  // Only indexes 0 to 9 are copied, each only when its bit is on in the mask set.
                  // The second loop runs after the first, so a value present in both old and new
                  // settings ends up as the new one.
                  for (int index = 0; index < 10; index++) {
                     if ((1 << index & oldSettings.set) != 0) {
                        merged.set(index, oldSettings.values[index]);
                     }
                  }
                  for (int index = 0; index < 10; index++) {
                     if ((1 << index & newSettings.set) != 0) {
                        merged.set(index, newSettings.values[index]);
                     }
                  }
                  // Held in an ObjectRef so the kind 5 task can read the merged settings from the
                  // same reference.
                  mergedRef.element = merged;
                  // Worked number: if oldSettings.getInitialWindowSize() is 65535 and
                  // merged.getInitialWindowSize() is 1048576, delta is 983041 and is added to every
                  // open stream's writeBytesMaximum. A smaller merged value gives a negative delta.
                  delta = (long) merged.getInitialWindowSize() - oldSettings.getInitialWindowSize();
                  if (delta != 0L && !connection.streams.isEmpty()) {
                     // Streams are copied to an array under the lock so they can be adjusted after
                     // it is released.
                     streams = connection.streams.values().toArray(new Http2Stream[0]);
                  }
                  // The merged value is read back from the reference and null-checked before it
                  // replaces peerSettings.
                  Settings settings = (Settings) mergedRef.element;
                  settings.getClass();
                  // peerSettings is replaced before the listener task is queued and before the
                  // settings go out on writer, so both see the merged settings.
                  connection.peerSettings = settings;
                  // The listener call is handed to settingsListenerQueue as a kind 5 task named
                  // after the connection plus " onSettings", instead of being called inside these
                  // locks.
                  TaskQueues.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings", new KindedTask(5, connection, mergedRef));
               }
               try {
                  // Settings are applied and acknowledged while the writer lock is still held, but
                  // after the connection lock is released.
                  connection.writer.applyAndAckSettings((Settings) mergedRef.element);
               } catch (IOException e) {
                  // Both error codes passed below are PROTOCOL_ERROR.
                  ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                  // A write failure closes the whole connection, but the window adjustment below
                  // still runs for the copied streams.
                  connection.close(errorCode, errorCode, e);
               }
            }
            if (streams != null) {
               for (int index = 0; index < streams.length; index++) {
                  Http2Stream stream = streams[index];
                  // Each stream is updated under its own monitor, and notifyAll runs only when
                  // delta is positive.
                  synchronized (stream) {
                     // delta can be negative. With delta -1000, a stream at 5000 drops to 4000 and
                     // no waiting thread is woken.
                     stream.writeBytesMaximum += delta;
                     if (delta > 0L) {
                        stream.notifyAll();
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            // target is the connection and argument is the ObjectRef that kind 4 passed in.
            Http2Connection connection = (Http2Connection) this.target;
            Ref.ObjectRef settingsRef = (Ref.ObjectRef) this.argument;
            // mergedRef.element is read here, when the task runs, not when it was queued.
            connection.listener.onSettings(connection, (Settings) settingsRef.element);
            return Unit.INSTANCE;
         }
         case 6: {
            SerialDescriptor descriptor = (SerialDescriptor) this.target;
            Json json = (Json) this.argument;
            // LinkedHashMap keeps names in element order.
            Map map = new LinkedHashMap<>();
            JsonNamesMapKt.namingStrategy(json, descriptor);
            // Every element index is scanned. An element without a JsonNames annotation adds
            // nothing.
            int count = descriptor.getElementsCount();
            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.getElementAnnotations(index);
               ArrayList aliases = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof JsonNames) {
                     aliases.add(annotation);
                  }
               }
               // singleOrNull gives null both for no JsonNames and for more than one, so an
               // element with two such annotations adds no names.
               JsonNames alias = (JsonNames) CollectionsKt.singleOrNull(aliases);
               if (alias != null) {
                  // Only alternative names go into the map. An element's own name is never added
                  // by this branch.
                  String[] names = alias.names();
                  if (names != null) {
                     for (String name : names) {
                        String source;
                        // The label is "enum value" for enum descriptors and "property" otherwise,
                        // and is used only in the error message.
                        if (KotlinUtils.areEqual(descriptor.getKind(), SerialKind.ENUM)) {
                           source = "enum value";
                        } else {
                           source = "property";
                        }
                        // This check also catches one element listing the same name twice, since
                        // its own earlier names are already in the map.
                        if (map.containsKey(name)) {
                           // MapsKt.getValue reads back the index of the element that first
                           // claimed the name, and the message names that element.
                           String message = "The suggested name '" + name + "' for " + source + " " + descriptor.getElementName(index)
                                 + " is already one of the names for " + source + " "
                                 + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                           throw new JsonException(message);
                        }
                        // For example, element 0 with names a and b, and element 1 with c, gives
                        // {a=0, b=0, c=1}. If element 1 also listed a, this branch would throw.
                        map.put(name, index);
                     }
                  }
               }
            }
            // With no alternative names at all, the shared emptyMap() is returned instead of the
            // empty LinkedHashMap.
            return map.isEmpty() ? MapsKt.emptyMap() : map;
         }
         case 7: {
            MainThreadReply reply = (MainThreadReply) this.target;
            Object value = this.argument;
            // The argument goes to the wrapped reply's result unchanged, including null.
            reply.result.success(value);
            return Unit.INSTANCE;
         }
         case 8: {
            TargetHolder holder = (TargetHolder) this.target;
            Throwable error = (Throwable) this.argument;
            // The Throwable is passed to holder.target's fail method unchanged.
            holder.target.fail(error);
            return Unit.INSTANCE;
         }
         case 9: {
            ((FailureCallback) this.target).onFailure((Exception) this.argument);
            return Unit.INSTANCE;
         }
         case 10: {
            RecorderAudioStreamHandler handler = (RecorderAudioStreamHandler) this.target;
            // The byte array is sent to the sink as it is, without copying.
            byte[] data = (byte[]) this.argument;
            EventChannelSink sink = (EventChannelSink) handler.eventSink;
            // With no sink attached, the data is dropped.
            if (sink != null) {
               sink.success(data);
            }
            return Unit.INSTANCE;
         }
         case 11: {
            RecorderAudioStreamHandler handler = (RecorderAudioStreamHandler) this.target;
            // The argument is cast to Exception even though it is held as Throwable, so passing an
            // Error throws ClassCastException.
            Throwable error = (Exception) this.argument;
            EventChannelSink sink = (EventChannelSink) handler.eventSink;
            // With no sink attached, the error is dropped.
            if (sink != null) {
               String message = error.getMessage();
               // For example, an IOException with a null message gives text "java.io.IOException".
               String text = message == null ? error.toString() : message;
               Throwable cause = error.getCause();
               // Errors always carry code "-1". The text falls back to toString() when the message
               // is null, and the cause is passed as a string or null.
               sink.error("-1", text, cause != null ? cause.toString() : null);
            }
            return Unit.INSTANCE;
         }
         case 12: {
            RecorderStateStreamHandler handler = (RecorderStateStreamHandler) this.target;
            RecorderStateEvent event = (RecorderStateEvent) this.argument;
            EventChannelSink sink = (EventChannelSink) handler.eventSink;
            // With no sink attached, the event is dropped.
            if (sink != null) {
               // Only event.state is sent, not the whole event object.
               sink.success(event.state);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            RecorderStateStreamHandler handler = (RecorderStateStreamHandler) this.target;
            Throwable error = (Exception) this.argument;
            EventChannelSink sink = (EventChannelSink) handler.eventSink;
            // A missing sink drops the error silently, as in kind 12.
            if (sink != null) {
               String message = error.getMessage();
               String text = message == null ? error.toString() : message;
               Throwable cause = error.getCause();
               // Same reporting as kind 11: code "-1", the message or toString(), and the cause as
               // a string or null.
               sink.error("-1", text, cause != null ? cause.toString() : null);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Function1 source = (Function1) this.target;
            MainThreadReply reply = (MainThreadReply) this.argument;
            try {
               // source receives a function reference bound to reply.success, so each value it
               // passes in is sent as the reply.
               source.invoke(new BoundFunctionReference(1, reply, ReplySink.class, "success", "success(Ljava/lang/Object;)V", 0, 4));
            } catch (Exception e) {
               // An exception escaping source.invoke, whether from source itself or from a success
               // call it makes, goes to reportError instead of out of execute().
               RecorderPlugin.reportError(reply, e);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            // target is any ActionTask, and argument is the reply that answers with its result.
            ActionTask task = (ActionTask) this.target;
            MainThreadReply reply = (MainThreadReply) this.argument;
            // For example, a task returning 42 replies 42, while one returning Unit replies null.
            Object unit = Unit.INSTANCE;
            try {
               // Any Exception from the wrapped task goes to RecorderPlugin.reportError rather than
               // out of this task. Either way unit is returned.
               Object result = task.execute();
               // Unit results are delivered as null
               reply.success(!KotlinUtils.areEqual(result, unit) ? result : null);
            } catch (Exception e) {
               RecorderPlugin.reportError(reply, e);
            }
            return unit;
         }
         case 18:
            // Kind 18's body is in unregisterCallbacks, whose Unit result is returned.
            return unregisterCallbacks();
         case 20: {
            String uri = (String) this.target;
            // argument is the caller's KindedCallback, which is wrapped in a kind 10 callback that
            // forwards every outcome to it.
            KindedCallback callback = (KindedCallback) this.argument;
            // The event payload is a single "uri" entry, and singletonMap cannot be modified
            // afterwards.
            Map map = Collections.singletonMap("uri", uri);
            map.getClass();
            // uri may be null, which singletonMap accepts. The reply comes back through the kind
            // 10 wrapper.
            MessageBridge.invokeOnMain("navigateIntent", map, new KindedCallback(10, callback));
            return Unit.INSTANCE;
         }
         case 21: {
            // target must be a ControllerState even though only CarScreen members are used. Any
            // other screen type throws ClassCastException.
            CarScreen screen = (ControllerState) this.target;
            NavigateAnswer answer = (NavigateAnswer) this.argument;
            ScreenStack screenManager = screen.getScreenStack();
            androidx.car.app.CarContext carContext = screen.carContext;
            // carContext is null-checked before the ListScreen is built with it.
            carContext.getClass();
            String title = answer.title;
            List items = answer.items;
            // The new screen gets the answer's title and items.
            screenManager.push(new ListScreen(carContext, title, items));
            return Unit.INSTANCE;
         }
         default: {
            // Reached for kind 22 and for any other kind without a case. target must be the
            // ControllerState, and argument is the CarContext used for toasts.
            ControllerState state = (ControllerState) this.target;
            androidx.car.app.CarContext toastContext = (androidx.car.app.CarContext) this.argument;
            // The state is read once, so the checks below all see one snapshot. Only the second
            // render reads MessageBridge.state again.
            NavigationState navigationState = MessageBridge.state;
            CarMapController mapController = state.mapControl;
            androidx.car.app.CarContext carContext = state.carContext;
            // Rendering happens on every call, before any state checks.
            mapController.render(navigationState);
            boolean isNavigating = navigationState.driving;
            // Start or end is signalled only when the state flips. navigationStarted is updated
            // first, before the manager is checked.
            if (isNavigating != state.navigationStarted) {
               state.navigationStarted = isNavigating;
               androidx.car.app.navigation.NavigationManager navigationManager = state.carNavigationManager;
               if (isNavigating) {
                  navigationManager.getClass();
                  // ThreadUtils.checkMainThread() runs before the manager's isNavigating flag is
                  // read or written, in both the start and end paths.
                  ThreadUtils.checkMainThread();
                  // isNavigating keeps navigationStarted from being sent twice. navigationEnded
                  // below is likewise sent only when isNavigating was set.
                  if (!navigationManager.isNavigating) {
                     if (navigationManager.navigationManagerCallback == null) {
                        Failures.illegalState("No callback has been set");
                        // navigationStarted is already flipped here, so later calls with the same
                        // driving value skip this whole block, and refresh() is skipped on this
                        // call.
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
                  // For example, any mode other than AUTO is switched to AUTO and the map renders
                  // a second time. If it is AUTO already, no extra render happens.
                  ThemeMode currentMode = mapController.themeMode;
                  ThemeMode autoMode = ThemeMode.AUTO;
                  if (currentMode != autoMode) {
                     mapController.themeMode = autoMode;
                     mapController.render(MessageBridge.state);
                  }
               }
            }
            // The pending message is checked on every call, whether or not the driving state
            // flipped.
            String pending = MessageBridge.extraText;
            if (pending != null) {
               // The pending value is cleared before the toast, so each value shows one toast.
               // "noLocation" selects one string and any other value selects the other.
               MessageBridge.extraText = null;
               String text = carContext.getString(pending.equals("noLocation") ? R.string.car_error_no_location : R.string.car_error_generic);
               text.getClass();
               // The toast uses the CarContext passed as argument, while the text is looked up
               // through the screen's carContext.
               CarToastHelper.makeText(toastContext, text).show();
            }
            StillTherePrompt alertInfo = navigationState.alert;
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
               // The API level is read only when the alert key changed, so an unchanged alert
               // never reaches this check.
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
                  // The AppManager service supplies the hostDispatcher used for both dismissAlert
                  // and showAlert.
                  Manager appManager = carContext.getCarService(androidx.car.app.AppManager.class);
                  appManager.getClass();
                  androidx.car.app.HostDispatcher dispatcher = ((androidx.car.app.AppManager) appManager).hostDispatcher;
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
                     // The dismissal above takes its id from lastAlertKey.hashCode(), so this id
                     // must stay derived from the key alone for that dismissal to match.
                     int id = alertKey.hashCode();
                     CarText title = CarText.create(alertInfo.title);
                     // Seconds become milliseconds in long arithmetic, so 8 gives 8000. Zero or
                     // negative durations are rejected below.
                     long durationMillis = alertInfo.durationSeconds * 1000L;
                     AlertBuilder alertBuilder = new AlertBuilder();
                     // lastAlertKey is already updated when this returns null, so this alert is
                     // not retried on later calls and refresh() is skipped this time.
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
                     // The primary button uses listener kind 0, which AlertActionListener reports
                     // as true. The secondary one uses kind 1 and reports false.
                     primaryBuilder.onClickDelegate = OnClickDelegateImpl.create(new AlertActionListener(alertInfo, 0));
                     Action primaryAction = primaryBuilder.build();
                     // The list is new, so its size is 0 at this check and 1 at the second, and
                     // neither limit check fails here.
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
                        // The bitmap icon passes the UNCONSTRAINED and DEFAULT icon checks before
                        // it is set on the builder.
                        CarIconConstraints.UNCONSTRAINED.checkSupportedIcon(iconCompat);
                        CarIcon carIcon = new CarIcon(iconCompat, null, CarIcon.TYPE_CUSTOM);
                        CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
                        alertBuilder.icon = carIcon;
                     }
                     // AlertCallbackHandler does nothing, so a user cancelling or dismissing the
                     // alert leaves lastAlertKey as it is.
                     alertBuilder.callbackDelegate = AlertCallbackDelegateImpl.create(new AlertCallbackHandler());
                     Alert alert = new Alert(alertBuilder);
                     Bundleable bundled;
                     try {
                        bundled = new Bundleable(alert);
                     } catch (BundlerException e) {
                        // A serialization failure is rethrown unchecked with the cause kept.
                        throw new IllegalArgumentException("Serialization failure", e);
                     }
                     // showAlert always follows any dismissAlert for the previous key in the same
                     // call, so the old alert is sent away before the new one is shown.
                     dispatcher.dispatch("app", "showAlert", new ShowAlertCall(1, bundled));
                  }
               }
            }
            // refresh() runs at the end of every path that did not return early.
            state.refresh();
            return Unit.INSTANCE;
         }
         case 16: {
            RecorderPlugin plugin = (RecorderPlugin) this.target;
            // The three fixed pairs are sampleRate, numChannels and bitRate, in that order.
            Pair[] pairs = new Pair[3];
            RecorderConfig config = (RecorderConfig) this.argument;
            CallChannel channel = plugin.channel;
            // extras is copied into a new map, so adding the fixed keys never changes
            // config.extras.
            LinkedHashMap extras = config.extras;
            Integer sampleRate = config.sampleRate;
            pairs[0] = new Pair("sampleRate", sampleRate);
            Integer numChannels = config.numChannels;
            pairs[1] = new Pair("numChannels", numChannels);
            Integer bitRate = config.bitRate;
            pairs[2] = new Pair("bitRate", bitRate);
            Map values = MapsKt.mapOf(pairs);
            // Extras go in first, so the three fixed keys override same-named extras. Their values
            // may be null.
            AbstractMap arguments = new LinkedHashMap<>(extras);
            arguments.putAll(values);
            // For example, extras {bitRate=1, mode=x} with bitRate 64000 sends {bitRate=64000,
            // mode=x, sampleRate, numChannels}. Overwritten keys keep their place, and new keys
            // are appended. The call is made with a null reply callback.
            channel.invokeMethod("onConfigChanged", arguments, null);
            return Unit.INSTANCE;
         }
         case 17: {
            Regex regex = (Regex) this.target;
            CharSequence input = (CharSequence) this.argument;
            input.getClass();
            // The search starts at index 0. find returns the first match, or null when nothing
            // matches.
            return regex.find(input, 0);
         }
         case 19:
            // target is a one-argument function applied to the database, and its result is
            // returned as it is.
            return ((Function1) this.target).invoke((WorkDatabase) this.argument);
         case 0: {
            BaseConstraintController owner = (BaseConstraintController) this.target;
            ConstraintListener listener = (ConstraintListener) this.argument;
            // The removal and the emptiness check both happen under tracker.lock, as one step.
            ConstraintTracker tracker = owner.tracker;
            tracker.getClass();
            synchronized (tracker.lock) {
               // stopTracking() runs only when this call actually removed the listener and left the
               // set empty. Removing an absent listener never triggers it.
               if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                  tracker.stopTracking();
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            WorkManagerImpl workManager = (WorkManagerImpl) this.target;
            UUID workId = (UUID) this.argument;
            WorkDatabase database = workManager.workDatabase;
            database.getClass();
            // Same block pattern as kind 2, for a single work id.
            database.beginTransaction();
            try {
               // The UUID's string form is the id that CancelWorkRunnable.cancel receives.
               String id = workId.toString();
               id.getClass();
               CancelWorkRunnable.cancel(workManager, id);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            Schedulers.schedule(workManager.configuration, database, workManager.schedulers);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Under the requests lock, the shared callback stays registered while any controller remains in
    * its requests. Removing the last one unregisters it and resets its capabilities to null and
    * capabilitiesReceived to false.
    */
   private final Object unregisterCallbacks() {
      NetworkRequestConstraintController controller = (NetworkRequestConstraintController) this.target;
      ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
      synchronized (SharedNetworkCallback.requestsLock) {
         Map callbacks = SharedNetworkCallback.requests;
         // If requests was already empty, removing a controller that is not present still leads
         // into the unregister branch.
         callbacks.remove(controller);
         if (callbacks.isEmpty()) {
            Logger.get().debug(NetworkRequestConstraintControllerKt.TAG, "NetworkRequestConstraintController unregister shared callback");
            // The shared callback is unregistered first, and its cached capabilities are cleared
            // afterwards.
            connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE);
            SharedNetworkCallback.capabilities = null;
            SharedNetworkCallback.capabilitiesReceived = false;
         }
      }
      return Unit.INSTANCE;
   }

   // the third argument is not kept
   public KindedTask(ReplySource source, MainThreadReply reply, RecorderPlugin plugin, int kind) {
      this.kind = kind;
      // Stores source as target and reply as argument, which is the layout kind 14 reads.
      this.target = source;
      this.argument = reply;
   }
}
