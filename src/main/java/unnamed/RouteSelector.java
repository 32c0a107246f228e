/*
 * Prepares route selection for an address and call. The constructor resolves the proxies to try,
 * from the address's proxy selector or a single NO_PROXY entry, and sets the proxy cursor to the
 * start. hasNext reports whether a proxy remains at nextProxyIndex or a postponed route is
 * waiting.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class RouteSelector {
    public final ConnectAddress
            address;
    public final RouteRecord
            routeDatabase;
    public final HttpCall call;
    public final boolean retryAllowed;
    public List proxies;
    public int nextProxyIndex;
    public final ArrayList postponedRoutes;
    public List pendingRoutes;

    public RouteSelector(ConnectAddress address, RouteRecord routeDatabase, HttpCall call, boolean retryAllowed) {
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.retryAllowed = retryAllowed;
        // Both lists start empty; proxies is replaced below, once the URI is known.
        this.proxies = EmptyList.INSTANCE;
        this.pendingRoutes = EmptyList.INSTANCE;
        this.postponedRoutes = new ArrayList<>();
        RequestUrl url = address.url;
        this.call.eventListener.getClass();
        url.getClass();
        URI uri = url.toUri();
        List selectedProxies;
        if (uri.getHost() == null) {
            // java.net.URI.getHost() returns null for URIs like "mailto:".
            selectedProxies = ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List proxiesOrNull = address.proxySelector.select(uri);
            // A null or empty selector result also falls back to NO_PROXY, so proxies always holds
            // at least one entry.
            if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
                selectedProxies = ImmutableLists.copyOf(proxiesOrNull);
            } else {
                selectedProxies = ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = selectedProxies;
        this.nextProxyIndex = 0;

        this.call.eventListener.getClass();
        proxies.getClass();
    }

    /**
     * For example, with two proxies and nextProxyIndex at 2, this is true only if postponedRoutes
     * is non-empty.
     */
    public final boolean hasNext() {
        if (nextProxyIndex >= proxies.size()) {
            if (!postponedRoutes.isEmpty()) {
                return true;
            }
            else return false;
        }
        return true;
    }
}
