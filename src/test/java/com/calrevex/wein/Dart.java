package com.calrevex.wein;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelMessenger;
import unnamed.EngineCache;
import unnamed.ReplySink;

/** Plays the Dart side of the cached "wein" engine. */
final class Dart implements ReplySink {
    Object value = "none";
    String error;
    boolean notImplemented;

    static ChannelMessenger messenger() {
        return EngineCache.instance.engines.get("wein").dartExecutor.messenger;
    }

    static Dart call(String channel, String method, Object arguments) {
        Dart reply = new Dart();
        messenger().callFromDart(channel, method, arguments, reply);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /** Records the calls Java makes to Dart on a channel, as "method" or "method args". */
    static List<String> listen(String channel) {
        List<String> calls = new ArrayList<>();
        messenger().setDartSide(channel, (method, arguments, reply) ->
                calls.add(arguments == null ? method : method + " " + arguments));
        return calls;
    }

    @Override
    public void success(Object value) {
        this.value = value;
    }

    @Override
    public void error(String code, String message, Object details) {
        error = code;
    }

    @Override
    public void notImplemented() {
        notImplemented = true;
    }
}
