// Stands in for androidx.car.app.utils.RemoteUtils (host-to-app call dispatch).
package androidx.car.app.utils;

import androidx.car.app.IOnDoneCallback;

import unnamed.DispatchedCall;

public final class RemoteUtils {
    public static void dispatchCallFromHost(IOnDoneCallback callback, String name, DispatchedCall call) {
        Object result;
        try {
            // Runs the call inline on the caller's thread; the library posts it to the main
            // thread.
            result = call.call();
        } catch (Throwable t) {
            sendFailureResponseToHost(callback, name, t);
            return;
        }
        callback.onSuccess(result);
    }

    public static void sendFailureResponseToHost(IOnDoneCallback callback, String name, Throwable error) {
        callback.onFailure(error);
    }
}
