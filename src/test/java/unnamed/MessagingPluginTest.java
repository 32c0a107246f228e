/*
 * Tests the messaging plugin's token and flag calls and its forwarding of observed values to Dart.
 * Calls that block on Play services tasks run on a worker thread through runOffMain. Meanwhile the
 * test keeps draining the main looper those tasks complete on. Results and failures are read from
 * the ResultCompleter's task. Forwarded values are captured by a fake Dart side on the channel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagingPluginTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Installs a shared app handle with the test context before any plugin call needs it.
        AppHandle.instance = new AppHandle(context, "1:4711:android:abc", null);
    }

    // The plugin's calls block on Play services tasks, so they run off the main thread while it
    // keeps serving the main-thread executor.
    private static ResultCompleter runOffMain(Map args, int action) throws Exception {
        ResultCompleter completer = new ResultCompleter();
        // The integer picks the action: 2 sets auto-init and 1 sets the export flag, as the tests
        // below show.
        Thread worker = new Thread(new MessagingRunnable(args, completer, action));
        worker.start();
        // Joining only 5 ms at a time leaves room to drain the main looper between checks, so the
        // worker's waits can complete.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(5);
        }
        return completer;
    }

    @Test
    public void tokenCallRepliesWithTheToken() throws Exception {
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        ResultCompleter token = new ResultCompleter();
        new MessagingTask(fm, token, 2).run();
        // Action 2 on a MessagingTask replies with the same token that blockingGetToken(false)
        // returns.
        assertEquals(fm.blockingGetToken(false), token.task.getResult());
    }

    @Test
    public void flagCallsStoreAutoInitAndExport() throws Exception {
        ResultCompleter off = runOffMain(Collections.singletonMap("enabled", false), 2);
        assertEquals(Collections.singletonMap("isAutoInitEnabled", false), off.task.getResult());
        ResultCompleter on = runOffMain(Collections.singletonMap("enabled", true), 2);
        assertEquals(Collections.singletonMap("isAutoInitEnabled", true), on.task.getResult());
        ResultCompleter wrongType = runOffMain(Collections.singletonMap("enabled", "yes"), 2);
        // A non-boolean "enabled" value fails with ClassCastException, delivered through the task
        // rather than thrown.
        assertEquals(ClassCastException.class, wrongType.task.getException().getClass());

        ResultCompleter export = runOffMain(Collections.singletonMap("enabled", true), 1);
        assertNull(export.task.getException());
        // The export flag is persisted in the messaging shared preferences under
        // export_to_big_query.
        assertTrue(context.getSharedPreferences("com.google.firebase.messaging", 0)
                .getBoolean("export_to_big_query", false));
    }

    @Test
    public void observedValuesGoToDartOnTheChannel() {
        ChannelMessenger messenger = new ChannelMessenger();
        List<Object[]> calls = new ArrayList<>();
        messenger.setDartSide("plugins.flutter.io/firebase_messaging",
                (method, arguments, reply) -> calls.add(new Object[]{method, arguments}));
        MessagingPlugin plugin = new MessagingPlugin();
        plugin.channel = new CallChannel(messenger, "plugins.flutter.io/firebase_messaging");

        // Kind 1 forwards a refreshed token string as Messaging#onTokenRefresh.
        new MessagingEventListener(plugin, 1).onChanged("new-token");
        IncomingMessage message = new IncomingMessage();
        message.messageId = "m1";
        message.data.put("k", "v");
        // Kind 0 turns the message into a map with messageId and data and sends it as
        // Messaging#onMessage.
        new MessagingEventListener(plugin, 0).onChanged(message);
        // Kind 3 reports Messaging#onUnregistered.
        new MessagingEventListener(plugin, 3).onChanged("old-token");

        assertEquals("Messaging#onTokenRefresh", calls.get(0)[0]);
        assertEquals("new-token", calls.get(0)[1]);
        assertEquals("Messaging#onMessage", calls.get(1)[0]);
        Map sent = (Map) calls.get(1)[1];
        assertEquals("m1", sent.get("messageId"));
        assertEquals(Collections.singletonMap("k", "v"), sent.get("data"));
        assertEquals("Messaging#onUnregistered", calls.get(2)[0]);
    }
}
