/*
 * Runs assorted library tasks and callbacks under Robolectric and records every observable result
 * in one shared list, seen. The reply and event sinks append successes and errors there, errors as
 * [code, message, details] lists. Each test then compares the list with the expected sequence.
 * KindedTask and DispatchTask pick their behaviour from the integer passed with the target. Work
 * that is posted to the main looper appears in the list only after idle() drains it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    private final List<Object> seen = new ArrayList<>();

    private final ReplySink sink = new ReplySink() {
        public void success(Object value) {
            seen.add(value);
        }

        public void error(String code, String message, Object details) {
            seen.add(Arrays.asList(code, message, details));
        }

        public void notImplemented() {
            seen.add("notImplemented");
        }
    };

    private final EventChannelSink events = new EventChannelSink() {
        public void success(Object event) {
            seen.add(event);
        }

        public void error(String code, String message, Object details) {
            seen.add(Arrays.asList(code, message, details));
        }
    };

    /**
     * Runs every message currently queued on Robolectric's paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores an enqueued work row with the given dependents directly in the in-memory database
     * map.
     */
    private static WorkDatabase.Work work(WorkDatabase db, String id, String name, String... dependents) {
        WorkDatabase.Work work = new WorkDatabase.Work(id, name, WorkDatabase.ENQUEUED, Arrays.asList(dependents), false);
        db.works.put(id, work);
        return work;
    }

    @Test
    public void lastConstraintListenerStopsTracking() {
        int[] stops = new int[1];
        ConstraintTracker tracker = new ConstraintTracker() {
            public void stopTracking() {
                stops[0]++;
            }
        };
        ConstraintListener first = new ConstraintListener() {
        };
        ConstraintListener second = new ConstraintListener() {
        };
        tracker.listeners.addAll(Arrays.asList(first, second));
        new KindedTask(0, new BaseConstraintController(tracker), first).execute();
        // Removing the same listener a second time is harmless and, with one listener still
        // registered, tracking continues.
        new KindedTask(0, new BaseConstraintController(tracker), first).execute();
        assertEquals(0, stops[0]);
        new KindedTask(0, new BaseConstraintController(tracker), second).execute();
        // Removing the last listener stops tracking exactly once.
        assertEquals(1, stops[0]);
    }

    @Test
    public void http2StreamAndSettings() throws Exception {
        CountDownLatch applied = new CountDownLatch(1);
        Settings[] peer = new Settings[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Http2Connection connection = new Http2Connection("c1", new Http2Connection.Listener() {
            public void onStream(Http2Stream stream) {
                seen.add(stream);
            }

            public void onSettings(Http2Connection c, Settings settings) {
                peer[0] = settings;
                applied.countDown();
            }
        }, out, new TaskQueue(new TaskRunner()));
        Http2Stream stream = new Http2Stream();
        // The stream task hands the new stream to the connection listener synchronously.
        new KindedTask(3, connection, stream).execute();
        assertEquals(Collections.singletonList(stream), seen);
        connection.streams.put(1, stream);
        // Setting id 7 carries the initial window size, 100000 here.
        new KindedTask(4, new ReaderRunnable(connection), new Settings().set(7, 100000)).execute();
        // The open stream's write window grows by the difference from the default 65535, so 100000
        // - 65535 = 34465.
        assertEquals(100000 - 65535, stream.writeBytesMaximum);
        assertEquals(100000, connection.peerSettings.getInitialWindowSize());
        // Nine bytes is the size of one HTTP/2 frame header with an empty payload, which matches a
        // single settings acknowledgement.
        assertEquals(9, out.size());
        // The listener's onSettings runs on the task queue, so the test waits up to five seconds
        // for it.
        assertTrue(applied.await(5, TimeUnit.SECONDS));
        assertSame(connection.peerSettings, peer[0]);
    }

    @Test
    public void recorderStreamsReachTheSinkWhenListening() {
        RecorderAudioStreamHandler audio = new RecorderAudioStreamHandler();
        RecorderStateStreamHandler state = new RecorderStateStreamHandler();
        new KindedTask(10, audio, new byte[1]).execute();
        new KindedTask(12, state, new RecorderStateEvent("rec")).execute();
        // Events sent before a sink is attached are dropped, not buffered.
        assertTrue(seen.isEmpty());
        audio.eventSink = events;
        state.eventSink = events;
        new KindedTask(11, audio, new Exception(null, new RuntimeException("io"))).execute();
        new KindedTask(12, state, new RecorderStateEvent("rec")).execute();
        new KindedTask(13, state, new Exception("off")).execute();
        // An exception without a message is reported as code "-1", the class name as message and
        // the cause's text as details. With a message, that message is used and details are null.
        assertEquals(Arrays.asList(Arrays.asList("-1", "java.lang.Exception", "java.lang.RuntimeException: io"),
                "rec", Arrays.asList("-1", "off", null)), seen);
    }

    @Test
    public void recorderConfigGoesToDartWithFixedKeysWinning() {
        ChannelMessenger messenger = new ChannelMessenger();
        messenger.setDartSide("rec", (method, args, reply) -> seen.add(Arrays.asList(method, args)));
        RecorderConfig config = new RecorderConfig();
        config.sampleRate = 44100;
        config.numChannels = 1;
        config.extras.put("sampleRate", 8000);
        config.extras.put("gain", 2);
        // The plugin pushes the config to Dart as an onConfigChanged call.
        new KindedTask(16, new RecorderPlugin(new CallChannel(messenger, "rec")), config).execute();
        // Extra keys pass through, the fixed sampleRate 44100 overrides the extra 8000, and an
        // unset bitRate is sent as null. The string comparison also pins the key order.
        assertEquals("[[onConfigChanged, {sampleRate=44100, gain=2, numChannels=1, bitRate=null}]]", seen.toString());
    }

    @Test
    public void lastNetworkControllerUnregistersSharedCallback() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), SharedNetworkCallback.INSTANCE);
        NetworkRequestConstraintController first = new NetworkRequestConstraintController();
        NetworkRequestConstraintController second = new NetworkRequestConstraintController();
        SharedNetworkCallback.requests.put(first, first);
        SharedNetworkCallback.requests.put(second, second);
        SharedNetworkCallback.capabilitiesReceived = true;
        // Removing one of two controllers keeps the shared callback and its capabilities flag.
        new KindedTask(18, first, manager).execute();
        assertTrue(SharedNetworkCallback.capabilitiesReceived);
        new KindedTask(18, second, manager).execute();
        // Removing the last controller clears the flag and unregisters the callback from the
        // connectivity manager.
        assertTrue(!SharedNetworkCallback.capabilitiesReceived && shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void handlerDispatcherRepostsRepliesOnMain() {
        HandlerDispatcher dispatcher = new HandlerDispatcher(sink, 0);
        dispatcher.success("ok");
        dispatcher.error("E", "m", null);
        dispatcher.notImplemented();
        // Replies are posted to the main looper, so nothing arrives before it runs.
        assertTrue(seen.isEmpty());
        idle();
        // The three replies arrive in call order once the looper is drained.
        assertEquals(Arrays.asList("ok", Arrays.asList("E", "m", null), "notImplemented"), seen);
    }

    @Test
    public void dispatchTaskSendsAndSchedules() {
        ServiceRequest request = new ServiceRequest();
        // Kind 2 sends the request through the client under the holder's handle.
        new DispatchTask(new CallHolder("h"), (ServiceClient) (handle, r, options) -> seen.add(Arrays.asList(handle, r)), request, null, 2).run();
        assertEquals(Arrays.asList("h", request), seen.get(0));
        WorkDatabase db = new WorkDatabase();
        work(db, "next", null);
        // Kind 4 passes the finished work id and then the enqueued work from the database to each
        // scheduler.
        new DispatchTask(Collections.singletonList((WorkScheduler) seen::add), new ScheduledWork("done"), new WorkConfig(), db, 4).run();
        assertEquals(Arrays.asList("done", "next"), seen.subList(1, 3));
    }

    @Test
    public void hostCallRunsOnlyOnceCreated() {
        IOnDoneCallback done = new IOnDoneCallback() {
            public void onSuccess(Object response) {
                seen.add(response);
            }

            public void onFailure(Throwable error) {
                seen.add(error.getMessage());
            }
        };
        TrackedLifecycle lifecycle = new TrackedLifecycle(null);
        DispatchedCall call = () -> "done";
        // The lifecycle is still before CREATED, so the call is refused through onFailure instead
        // of running.
        new DispatchTask(lifecycle, done, "onClick", call).run();
        lifecycle.moveTo(LifecycleStage.CREATED);
        // Once CREATED, the same dispatch runs the call and reports its result through onSuccess.
        new DispatchTask(lifecycle, done, "onClick", call).run();
        assertTrue(((String) seen.get(0)).startsWith("Lifecycle is not at least created when dispatching"));
        assertEquals("done", seen.get(1));
    }
}
