// Stands in for Flutter's BinaryMessenger; callFromDart, listenFromDart, cancelFromDart and setDartSide play the Dart side.
package unnamed;

import android.util.Log;

import java.util.HashMap;

public class ChannelMessenger {
    public interface DartSide {
        void onMethodCall(String method, Object arguments, ReplySink reply);
    }

    private final HashMap<String, PlatformCallHandler> handlers = new HashMap<>();
    private final HashMap<String, DartSide> dartSides = new HashMap<>();
    private final HashMap<String, EventStreamHandler> streamHandlers = new HashMap<>();

    public void setHandler(String channel, PlatformCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void setStreamHandler(String channel, EventStreamHandler handler) {
        // A null handler is stored rather than removed as Flutter's EventChannel does, so a later
        // listen or cancel on that channel throws NullPointerException.
        streamHandlers.put(channel, handler);
    }

    public void sendToDart(String channel, String method, Object arguments, ReplySink callback) {
        DartSide dart = dartSides.get(channel);
        if (dart != null) {
            dart.onMethodCall(method, arguments, callback);
        } else if (callback != null) {
            callback.notImplemented();
        }
    }

    public void setDartSide(String channel, DartSide dart) {
        dartSides.put(channel, dart);
    }

    public void callFromDart(String channel, String method, Object arguments, ReplySink reply) {
        PlatformCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.handleMethodCall(new PlatformCall(method, arguments), reply);
        } catch (RuntimeException e) {
            reply.error("error", e.getMessage(), Log.getStackTraceString(e));
        }
    }

    public void listenFromDart(String channel, Object arguments, EventChannelSink sink) {
        // An unregistered channel throws NullPointerException here, where Flutter sends an empty
        // reply.
        streamHandlers.get(channel).onListen(arguments, sink);
    }

    public void cancelFromDart(String channel, Object arguments) {
        streamHandlers.get(channel).onCancel(arguments);
    }
}
