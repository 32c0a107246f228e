// Stands in for kotlinx-coroutines-android's HandlerContext (the Handler-backed Main dispatcher).
package unnamed;

import android.os.Handler;

public final class HandlerMainDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public HandlerMainDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
