// Stands in for OkHttp's RealCall (its event listener).
package unnamed;

public class HttpCall {
    public final Object eventListener;

    public HttpCall(Object eventListener) {
        this.eventListener = eventListener;
    }
}
