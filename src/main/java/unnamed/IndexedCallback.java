/*
 * Channel handler for the single "route" method. Both arguments must be strings, and the routing
 * then runs on the router's executor. The routing engine object is rebuilt only when it is missing
 * or when the config string differs from the previous one, so calls with the same config reuse it.
 * Every reply, success or failure, is posted back through mainHandler.
 */
package unnamed;

import com.jalvorix.config.models.ValhallaConfig;
import com.jalvorix.valhalla.Valhalla;
import com.meldetix.api.models.ModelApiResponse;

public final class IndexedCallback implements PlatformCallHandler {
    public final LocalRouter router;

    public IndexedCallback(int kind, LocalRouter router) {
        this.router = router;
    }

    @Override
    public void handleMethodCall(PlatformCall call, ReplySink result) {
        if (!"route".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // A null argument fails the instanceof check below and gets the same INVALID_ARGUMENT
        // error as a non-string one.
        Object config = call.argument("config");
        Object request = call.argument("request");
        if (!(config instanceof String)) {
            result.error("INVALID_ARGUMENT", "config must be a String", null);
            return;
        }
        if (!(request instanceof String)) {
            result.error("INVALID_ARGUMENT", "request must be a String", null);
            return;
        }
        LocalRouter router = this.router;
        router.executor.execute(() -> {
            String json;
            ModelApiResponse status;
            try {
                // router.config is set only after the engine is built. If parsing or construction
                // throws, the old config stays, so the next call with the new config tries again.
                if (router.valhalla == null || !config.equals(router.config)) {
                    ValhallaConfig cfg = router.registry.adapter(ValhallaConfig.class).fromJson((String) config);
                    router.valhalla = new Valhalla(router.application, cfg);
                    router.config = (String) config;
                }
                json = router.valhalla.route((String) request);
                status = router.registry.adapter(ModelApiResponse.class).fromJson(json);
            } catch (Exception e) {
                router.mainHandler.post(() -> result.error("ROUTE_FAILED", e.toString(), null));
                return;
            }
            router.mainHandler.post(() -> {
                // Only an Ok code sends the raw JSON. Any other code becomes the error code, with
                // the response message.
                if (status.getCode() == ModelApiResponse.Code.Ok) {
                    result.success(json);
                } else {
                    result.error(status.getCode().getValue(), status.getMessage(), null);
                }
            });
        });
    }
}
