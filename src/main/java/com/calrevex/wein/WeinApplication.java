/*
 * Builds one Flutter engine when the process starts and removes ExcludedPlugin from it. It then
 * registers the platform channels the Dart side talks to, creates the notification channels, runs
 * the Dart "main" entrypoint and stores the engine in EngineCache under "wein". Channel handlers
 * are installed before Dart starts, so messages sent from main find a handler. MessageBridge and
 * TesterBridge keep their channels in static fields for later native-side use.
 */
package com.calrevex.wein;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ActivityAwarePlugin;
import unnamed.AppEngine;
import unnamed.AssetLoader;
import unnamed.CallChannel;
import unnamed.ChannelMessenger;
import unnamed.ConnectionRegistry;
import unnamed.DartRunner;
import unnamed.EngineCache;
import unnamed.EnginePlugin;
import unnamed.Entrypoint;
import unnamed.Errors;
import unnamed.EventStreamHandler;
import unnamed.ExcludedPlugin;
import unnamed.IntentHandler;
import unnamed.ViewClassMatcher;
import unnamed.LinksState;
import unnamed.LoaderHolder;
import unnamed.LocalRouter;
import unnamed.MapChannelHandler;
import unnamed.MessageBridge;
import unnamed.MultiProvider;
import unnamed.NotificationChannels;
import unnamed.NotificationSupport;
import unnamed.OpeningSoundState;
import unnamed.TesterBridge;
import unnamed.Tracing;
import unnamed.TransportContextBuilder;
import unnamed.Failures;

public final class WeinApplication extends Application {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppEngine engine = new AppEngine(this, true);
        ConnectionRegistry registry = engine.pluginRegistry;
        HashMap plugins = registry.plugins;
        // If ExcludedPlugin is registered, it is torn down in a fixed order. If it is
        // activity-aware, it is detached from a live activity and dropped from the activity-aware
        // map. It is then detached from the engine and finally removed from the plugin map.
        EnginePlugin existing = (EnginePlugin) plugins.get(ExcludedPlugin.class);
        if (existing != null) {
            Tracing.beginSection("FlutterEngineConnectionRegistry#remove " + ExcludedPlugin.class.getSimpleName());
            try {
                if (existing instanceof ActivityAwarePlugin) {
                    if (registry.isAttachedToActivity()) {
                        ((ActivityAwarePlugin) existing).onDetachedFromActivity();
                    }
                    registry.activityAwarePlugins.remove(ExcludedPlugin.class);
                }
                existing.onDetachedFromEngine(registry.pluginBinding);
                plugins.remove(ExcludedPlugin.class);
            } finally {
                // Ending the section in finally keeps tracing balanced even if a detach callback
                // throws.
                Trace.endSection();
            }
        }

        // Reading the field loads the class and runs its static initialiser.
        Set intentHandlerValues = IntentHandler.values;

        DartRunner dartExecutor = engine.dartExecutor;
        ChannelMessenger messenger = dartExecutor.messenger;

        // Both locals read the same messenger field, so every channel below shares one messenger.
        ChannelMessenger messengerRef = dartExecutor.messenger;
        new CallChannel(messenger, "wein/shared_text").setHandler(new MapChannelHandler(2));
        new TransportContextBuilder(messenger, "wein/shared_text/events").setStreamHandler(new EventStreamHandler(18));
        new LocalRouter(this, Objects.requireNonNull(messengerRef));
        new CallChannel(messengerRef, "wein/storage").setHandler(new MapChannelHandler(17));

        // Reading the field loads the class and runs its static initialiser.
        List linksItems = LinksState.items;
        new CallChannel(messengerRef, "wein/links").setHandler(new ViewClassMatcher(0, this));

        // The bridge is marked inactive before its channel is assigned.
        MessageBridge.active = false;
        CallChannel carChannel = new CallChannel(messengerRef, "wein/car");
        carChannel.setHandler(new MapChannelHandler(18));
        // The car and tester channels are the only ones kept in static fields here; the other
        // channel objects are not stored by this method.
        MessageBridge.channel = carChannel;

        Context context = TesterBridge.appContext = getApplicationContext();
        CallChannel testerChannel = new CallChannel(messengerRef, "wein/tester");
        testerChannel.setHandler(new MultiProvider(context, 7));
        TesterBridge.channel = testerChannel;

        Context locationContext = getApplicationContext();
        new CallChannel(messengerRef, "wein/location").setHandler(new MultiProvider(locationContext, 4));
        Context taxiAlertContext = getApplicationContext();
        new CallChannel(messengerRef, "wein/taxi_alert").setHandler(new MultiProvider(taxiAlertContext, 6));

        // Reading the field loads the class and runs its static initialiser.
        LinkedHashSet openingSoundEntries = OpeningSoundState.entries;
        Context openingSoundContext = getApplicationContext();
        new CallChannel(messengerRef, "wein/opening_sound").setHandler(new MultiProvider(openingSoundContext, 5));

        // Notification channels exist only from API 26; on older versions nothing is created. On
        // newer versions nothing is created either when no NotificationManager is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                NotificationSupport.ensureAvailable();
                manager.createNotificationChannel(NotificationChannels.createPrimaryChannel());
                NotificationSupport.ensureAvailable();
                manager.createNotificationChannel(NotificationChannels.createSecondaryChannel());
            }
        }

        // The Flutter loader must already be initialised. If it is not, Failures.illegalState is
        // called and onCreate returns without running Dart or caching the engine.
        AssetLoader loader = LoaderHolder.instance().loader;
        if (!loader.initialized) {
            Failures.illegalState("DartEntrypoints can only be created once a FlutterEngine is created.");
            return;
        }

        String bundlePath = loader.settings.bundlePath;
        Entrypoint entry = new Entrypoint(bundlePath, "main");
        // A second start on the same executor only logs a warning and leaves the running isolate
        // alone.
        if (dartExecutor.isRunning) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
        } else {
            Tracing.beginSection("DartExecutor#executeDartEntrypoint");
            try {
                entry.toString();
                // Runs the "main" function from the loader's bundle path, passing the executor's
                // asset manager and entrypoint arguments.
                dartExecutor.jni.runBundleAndSnapshotFromLibrary(
                        bundlePath,
                        "main",
                        null,
                        dartExecutor.assetManager,
                        null,
                        dartExecutor.entrypointArgs
                );
                // The executor is marked running only after the JNI call returns, so an exception
                // leaves it flagged as idle.
                dartExecutor.isRunning = true;
            } finally {
                Trace.endSection();
            }
        }

        // The cache is created lazily the first time it is needed.
        if (EngineCache.instance == null) {
            EngineCache.instance = new EngineCache(0);
        }
        // The engine is cached even when the Dart run was skipped because the executor was already
        // running.
        EngineCache.instance.engines.put("wein", engine);
    }
}
