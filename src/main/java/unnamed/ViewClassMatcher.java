/*
 * Implements eight callback interfaces in one object, using the kind and target fields given at
 * construction. Each callback casts target to the type it needs, so an instance works only through
 * the callbacks that match its target: view class matching, event entry delivery, two database
 * tasks over a log store, listener scoring, pan-mode toggling, two platform method-call handlers
 * (app link status and settings, or sensor sampling periods), and completion or cancellation on
 * dispose. accept, runDatabaseTask, handleMethodCall and dispose branch on kind; matches, score
 * and onPanModeChanged ignore it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import com.calrevex.wein.WeinApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledFuture;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback performs on {@code target}.
 */
public final class ViewClassMatcher implements ViewFilter, EntryAcceptor, TransactionTask, SubscriberMatcher, ToggleListener, PlatformCallHandler, CancellationListener, CompletionCallback {
    /**
     * The kinds tested are 6 in accept, 8 in runDatabaseTask, 0 in handleMethodCall and 11 in
     * dispose; any other value takes the default branch of each.
     */
    public final int kind;
    public final Object target;

    public ViewClassMatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean matches(View view) {
        // target must be a Class array; the view matches if it is an instance of any listed class
        // or its subclasses, and an empty array matches nothing.
        Class[] classes = (Class[]) this.target;
        for (Class cls : classes) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void accept(Object entry) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                EventSink eventSink = (EventSink) target;
                EventEntry eventEntry = (EventEntry) entry;
                // The queued event keeps the entry's start time, and its payload is rewritten to
                // carry the entry's duration.
                TimedEvent timedEvent = new TimedEvent(eventEntry.startUs, EventUtils.withDuration(eventEntry.payload, eventEntry.durationUs));
                // Every entry is queued; only the check below decides whether it is also emitted
                // right away.
                eventSink.pending.add(timedEvent);
                long minStartUs = eventSink.minStartUs;
                // -9223372036854775807L marks an unset time
                if (minStartUs == -9223372036854775807L || eventEntry.startUs >= minStartUs) {
                    eventSink.emit(timedEvent);
                }
                return;
            default:
                ((EventConsumer) target).onEntry((EventEntry) entry);
                return;
        }
    }

    @Override
    public final Object runDatabaseTask() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8: {
                // Kind 8 clears the dropped-event table and stamps the current clock time as the
                // last metrics upload in a single transaction, so either both changes apply or
                // neither does.
                LogDatabase logDatabase = (LogDatabase) ((DatabaseHolder) target).store;
                SQLiteDatabase db = logDatabase.open();
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logDatabase.clock.getTime()).execute();
                    db.setTransactionSuccessful();
                } finally {
                    // endTransaction in finally rolls back if an exception skipped
                    // setTransactionSuccessful.
                    db.endTransaction();
                }
                return null;
            }
            default: {
                ContextHolder contextHolder = (ContextHolder) target;
                SQLiteDatabase db = ((LogDatabase) contextHolder.store).open();
                db.beginTransaction();
                ArrayList contexts;
                try {
                    // The join with events, together with distinct, returns each transport context
                    // that has at least one stored event exactly once.
                    Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            TransportContextFactory.Builder builder = TransportContextFactory.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Columns are read by position in the SELECT: 1 is backend_name, 2 is
                            // priority and 3 is extras.
                            builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                            String encodedExtras = cursor.getString(3);
                            // extras are stored as Base64 text; a null column gives null extras
                            // rather than an empty array.
                            builder.extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                            contexts.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even if building a context throws, and always
                        // before the transaction ends.
                        cursor.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling happens only after the transaction has ended, with one schedule call
                // for each context read.
                Iterator iterator = contexts.iterator();
                while (iterator.hasNext()) {
                    ((TransportScheduler) contextHolder.scheduler).schedule((TransportContextFactory) iterator.next(), 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final int score(Object matcher) {
        // Gives 0 unless the matcher's name equals the listener's event name or its resolved name;
        // then the matcher's accepts check alone decides between 1 and 0.
        ListenerState listenerState = (ListenerState) this.target;
        EventMatcher eventMatcher = (EventMatcher) matcher;
        String name = eventMatcher.name;
        if (!name.equals(listenerState.eventName) && !name.equals(NameResolver.nameOf(listenerState))) {
            return 0;
        }
        return eventMatcher.accepts(listenerState, false) ? 1 : 0;
    }

    public final void onPanModeChanged(boolean inPanMode) {
        // Entering pan mode activates the controller only if it is not already active, and the
        // flag is set first so repeated calls do not activate it again.
        ControllerState controllerState = (ControllerState) this.target;
        CarMapController carMapController = controllerState.mapControl;
        if (inPanMode && !carMapController.active) {
            carMapController.active = true;
            carMapController.activate();
        }
        // panMode is updated after activation and before deactivation, and refresh runs on every
        // call.
        controllerState.panMode = inPanMode;
        // Leaving pan mode deactivates the controller unless it has been destroyed.
        if (!inPanMode && !carMapController.destroyed) {
            carMapController.deactivate();
        }
        controllerState.refresh();
    }

    @Override
    public final void handleMethodCall(PlatformCall methodCall, ReplySink methodResultSink) {
        String reply;
        StreamHandler streamHandler;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 answers "state" and "openSettings"; any other method gets notImplemented.
                WeinApplication weinApplication = (WeinApplication) target;
                methodCall.getClass();
                boolean ok = false;
                if (KotlinUtils.areEqual((String) methodCall.method, "state")) {
                    List urls = LinksState.items;
                    // Below Android 12 the reply is "notNeeded" and no link checks run.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        reply = "notNeeded";
                    } else {
                        int matchCount = 0;
                        if (urls == null || !urls.isEmpty()) {
                            Iterator urlIterator = urls.iterator();
                            while (urlIterator.hasNext()) {
                                // For each URL, a browsable VIEW intent counts once if any
                                // activity that resolves it belongs to this package; the inner
                                // break stops a URL from being counted twice.
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) urlIterator.next())).addCategory(Intent.CATEGORY_BROWSABLE);
                                List<ResolveInfo> handlers = weinApplication.getPackageManager().queryIntentActivities(viewIntent, 0);
                                if (!handlers.isEmpty()) {
                                    Iterator<ResolveInfo> resolveIterator = handlers.iterator();
                                    while (resolveIterator.hasNext()) {
                                        if (KotlinUtils.areEqual(resolveIterator.next().activityInfo.packageName, weinApplication.getPackageName())) {
                                            matchCount++;
                                            if (matchCount < 0) {
                                                throw new ArithmeticException("Count overflow has happened.");
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // With 3 URLs, 3 matches give "on", 2 give "partly" and 0 give "off"; an
                        // empty list also gives "on", because 0 equals its size.
                        if (matchCount == urls.size()) {
                            reply = "on";
                        } else if (matchCount > 0) {
                            reply = "partly";
                        } else {
                            reply = "off";
                            DomainVerificationManager domainVerificationManager = weinApplication.getSystemService(DomainVerificationManager.class);
                            if (domainVerificationManager != null) {
                                DomainVerificationUserState domainVerificationUserState = null;
                                try {
                                    // If the package is not found, the state stays null and the
                                    // reply stays "off".
                                    domainVerificationUserState = domainVerificationManager.getDomainVerificationUserState(weinApplication.getPackageName());
                                } catch (PackageManager.NameNotFoundException unused) {
                                }
                                if (domainVerificationUserState != null) {
                                    Collection<Integer> values = domainVerificationUserState.getHostToStateMap().values();
                                    // true only when every host is still in state 0
                                    ok = true;
                                    if (values == null || !values.isEmpty()) {
                                        for (Integer state : values) {
                                            if (state == null || state.intValue() != 0) {
                                                ok = false;
                                                break;
                                            }
                                        }
                                    }
                                    // "off" becomes "addAddresses" only when link handling is
                                    // allowed and every host passed the check above.
                                    if (domainVerificationUserState.isLinkHandlingAllowed() && ok) {
                                        reply = "addAddresses";
                                    }
                                }
                            }
                        }
                    }
                    methodResultSink.success(reply);
                    return;
                } else if (KotlinUtils.areEqual((String) methodCall.method, "openSettings")) {
                    // Builds candidate settings screens in order, with open-by-default settings
                    // first on Android 12 and later, then app details, and opens the first one
                    // that starts.
                    Uri packageUri = Uri.parse("package:" + weinApplication.getPackageName());
                    IntentList intents = FlowUtils.createListBuilder();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        intents.add(new Intent(android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, packageUri));
                    }
                    intents.add(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
                    ListIterator listIterator = FlowUtils.buildList(intents).listIterator(0);
                    while (true) {
                        IntentIterator intentIterator = (IntentIterator) listIterator;
                        if (intentIterator.hasNext()) {
                            try {
                                // Needed when starting an activity from an application context.
                                weinApplication.startActivity(((Intent) intentIterator.next()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                ok = true;
                                break;
                            } catch (ActivityNotFoundException unused) {
                            }
                        } else {
                            break;
                        }
                    }
                    methodResultSink.success(ok);
                    return;
                } else {
                    methodResultSink.notImplemented();
                    return;
                }
            }
            default: {
                // The default kind sets sensor sampling periods; each known method picks its
                // sensor's stream handler, and a handler that was never set throws instead of
                // being skipped.
                SensorState sensorState = (SensorState) target;
                methodCall.getClass();
                String method = methodCall.method;
                if (method != null) {
                    switch (method) {
                        case "setAccelerationSamplingPeriod":
                            streamHandler = sensorState.accelerometerStreamHandler;
                            if (streamHandler == null) {
                                KotlinUtils.throwUninitialized("accelerometerStreamHandler");
                                throw null;
                            }
                            break;
                        case "setBarometerSamplingPeriod":
                            streamHandler = sensorState.barometerStreamHandler;
                            if (streamHandler == null) {
                                KotlinUtils.throwUninitialized("barometerStreamHandler");
                                throw null;
                            }
                            break;
                        case "setGyroscopeSamplingPeriod":
                            streamHandler = sensorState.gyroscopeStreamHandler;
                            if (streamHandler == null) {
                                KotlinUtils.throwUninitialized("gyroscopeStreamHandler");
                                throw null;
                            }
                            break;
                        case "setMagnetometerSamplingPeriod":
                            streamHandler = sensorState.magnetometerStreamHandler;
                            if (streamHandler == null) {
                                KotlinUtils.throwUninitialized("magnetometerStreamHandler");
                                throw null;
                            }
                            break;
                        case "setUserAccelerometerSamplingPeriod":
                            streamHandler = sensorState.userAccelStreamHandler;
                            if (streamHandler == null) {
                                KotlinUtils.throwUninitialized("userAccelStreamHandler");
                                throw null;
                            }
                            break;
                        default:
                            streamHandler = null;
                            break;
                    }
                } else {
                    // A null or unknown method leaves no handler, which leads to notImplemented
                    // below.
                    streamHandler = null;
                }
                if (streamHandler != null) {
                    Object arguments = methodCall.arguments;
                    // arguments must be an Integer, or the cast throws.
                    streamHandler.samplingPeriod = ((Integer) arguments).intValue();
                    SensorManager sensorManager = streamHandler.sensorManager;
                    SensorListener sensorListener = streamHandler.listener;
                    // Only a registered listener is taken off and put back, so the new period
                    // takes effect at once; without a listener only the stored value changes.
                    if (sensorListener != null) {
                        sensorManager.unregisterListener(sensorListener);
                        sensorManager.registerListener(streamHandler.listener, streamHandler.sensor, streamHandler.samplingPeriod);
                    }
                }
                if (streamHandler != null) {
                    methodResultSink.success(null);
                } else {
                    methodResultSink.notImplemented();
                }
                return;
            }
        }
    }

    @Override
    public final void dispose(CallEvent callEvent) {
        switch (this.kind) {
            // Kind 11 completes the target's completion with null; every other kind cancels the
            // ScheduledFuture without interrupting a task that is already running.
            case 11:
                ((ChannelOwner) this.target).completion.complete(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
