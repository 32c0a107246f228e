// Stands in for media3's DASH BaseUrl.
package unnamed;

public class BaseUrl {
    public final String url;

    public BaseUrl(String url) {
        this.url = url;
    }
}
