/*
 * Builds RouteSelectors over a ProxySelector that returns a fixed answer and logs each URI it is
 * asked about. The tests check which proxies are kept, when the ProxySelector is consulted, and
 * how hasNext depends on the proxy index and on postponed routes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class RouteSelectorTest {
    /**
     * JUnit makes a new test instance for each test, so this log starts empty every time and
     * collects entries across the select calls within one test.
     */
    private final List<URI> asked = new ArrayList<>();

    private RouteSelector select(String url, List<Proxy> answer) {
        ProxySelector selector = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.add(uri);
                return answer;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
        return new RouteSelector(new ConnectAddress(new RequestUrl(url), selector), new RouteRecord(), new HttpCall(new Object()), true);
    }

    @Test
    public void usesTheSelectorsProxiesUntilTried() {
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        Proxy socks = new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("socks.test", 1080));
        RouteSelector routes = select("https://example.test/path", Arrays.asList(http, socks));
        assertEquals(Arrays.asList(http, socks), routes.proxies);
        assertEquals("example.test", asked.get(0).getHost());
        assertTrue(routes.hasNext());
        // With two proxies, index 2 is past the end, and with no postponed routes hasNext turns
        // false.
        routes.nextProxyIndex = 2;
        assertFalse(routes.hasNext());
    }

    @Test
    public void fallsBackToDirectWithoutProxies() {
        List<Proxy> direct = Collections.singletonList(Proxy.NO_PROXY);
        assertEquals(direct, select("https://example.test/", Collections.emptyList()).proxies);
        assertEquals(direct, select("https://example.test/", null).proxies);
        assertEquals(2, asked.size());
        // For the mailto address the ProxySelector is never asked (the count stays 2), and its
        // two-entry answer is not used: the list is just NO_PROXY.
        assertEquals(direct, select("mailto:someone@example.test", Arrays.asList(Proxy.NO_PROXY, Proxy.NO_PROXY)).proxies);
        assertEquals(2, asked.size());
    }

    @Test
    public void postponedRoutesRemainAfterEveryProxy() {
        RouteSelector routes = select("https://example.test/", null);
        // The direct list has one entry, so index 1 exhausts it; a single postponed route is then
        // enough to make hasNext true again.
        routes.nextProxyIndex = 1;
        assertFalse(routes.hasNext());
        routes.postponedRoutes.add(new Object());
        assertTrue(routes.hasNext());
    }
}
