// Stands in for OkHttp's Address: the URL and the proxy selector.
package unnamed;

import java.net.ProxySelector;

public class ConnectAddress {
    public final RequestUrl url;
    public final ProxySelector proxySelector;

    public ConnectAddress(RequestUrl url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }
}
