// Stands in for OkHttp's HttpUrl.
package unnamed;

import java.net.URI;

public class RequestUrl {
    private final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    public URI toUri() {
        return URI.create(url);
    }
}
