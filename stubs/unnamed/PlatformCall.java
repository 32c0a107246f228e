// Stands in for Flutter's MethodCall.
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class PlatformCall {
    public final String method;
    public final Object arguments;

    public PlatformCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        throw new ClassCastException();
    }
}
