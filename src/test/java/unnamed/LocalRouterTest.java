/*
 * Calls the local router method channel end to end through the engine that the application
 * registers at start-up. Each request carries a config string and a JSON route request. The test
 * reads the reply from a sink that also records which thread delivered it. The helper polls until
 * the reply is posted to the main looper. Success replies carry a JSON string, while bad input
 * produces an error code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrevex.wein.WeinApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalRouterTest {
    private static final String CONFIG = "{\"mjolnir\":{\"tile_extract\":\"/tiles/valhalla.tar\"}}";
    private WeinApplication application;
    private ChannelMessenger messenger;

    private static final class Reply implements ReplySink {
        Object value;
        String code;
        int count;
        boolean onMain;

        public void success(Object v) {
            value = v;
            done();
        }

        public void error(String c, String message, Object details) {
            code = c;
            done();
        }

        public void notImplemented() {
            code = "notImplemented";
            done();
        }

        private void done() {
            count++;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() {
        application = (WeinApplication) RuntimeEnvironment.getApplication();
        // The application has already cached an engine under "wein", and its messenger is the one
        // the router listens on.
        messenger = EngineCache.instance.engines.get("wein").dartExecutor.messenger;
    }

    // Calls the router WeinApplication registered; its reply can only arrive once the executor's work posts it to main.
    private Reply route(String config, String request) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("config", config);
        args.put("request", request);
        Reply reply = new Reply();
        messenger.callFromDart("wein/local_router", "route", args, reply);
        // The router replies asynchronously, so no reply may exist right after the call.
        assertEquals(0, reply.count);
        // Polls for up to 500 × 10 ms, five seconds, draining the main looper each time so the
        // posted reply can run.
        for (int i = 0; i < 500 && reply.count == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, reply.count);
        // The reply must be delivered on the main thread, whatever thread did the routing.
        assertTrue(reply.onMain);
        return reply;
    }

    /**
     * Builds a route request with one location per latitude, all at longitude 13.4, separated by
     * commas.
     */
    private static String points(double... lats) {
        StringBuilder locations = new StringBuilder();
        for (double lat : lats) {
            locations.append(locations.length() == 0 ? "" : ",").append("{\"lat\":").append(lat).append(",\"lon\":13.4}");
        }
        return "{\"locations\":[" + locations + "],\"costing\":\"auto\"}";
    }

    @Test
    public void routeFollowsThePointsOffMainAndRepliesOnMain() throws Exception {
        Reply reply = route(CONFIG, points(52.50, 52.51, 52.53));
        assertEquals("Ok", new JSONObject((String) reply.value).getString("code"));
        String written = new String(Files.readAllBytes(new File(application.getFilesDir(), "valhalla.json").toPath()));
        // The config is written unchanged to valhalla.json in the app's files directory before
        // routing.
        assertEquals(CONFIG, written);
    }

    @Test
    public void badRequestOrConfigAnswersAnError() throws Exception {
        // A single location is not a route, so the router answers with an InvalidValue error.
        assertEquals("InvalidValue", route(CONFIG, points(52.50)).code);
        // A mjolnir section given as an array breaks the config, so routing fails with
        // ROUTE_FAILED.
        assertEquals("ROUTE_FAILED", route("{\"mjolnir\":[\"tiles\"]}", points(52.50, 52.51)).code);
    }
}
