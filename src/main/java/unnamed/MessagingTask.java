/*
 * Runs one token operation on a FirebaseMessaging instance, chosen by action, and reports to the
 * completer. Action 0 sends a delete request, waits for it, then deletes the locally stored token.
 * Action 1 blocks on blockingGetToken(true) and reports null. Any other action blocks on
 * blockingGetToken(false) and reports the token.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class MessagingTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final ResultCompleter completer;
    public final int action;

    public MessagingTask(FirebaseMessaging messaging, ResultCompleter completer, int action) {
        this.action = action;
        this.messaging = messaging;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int action = this.action;
        ResultCompleter completer = this.completer;
        FirebaseMessaging messaging = this.messaging;

        switch (action) {
            default:
                try {
                    completer.setResult(messaging.blockingGetToken(false));
                } catch (Exception ex) {
                    completer.setError(ex);
                }
                return;

            case 1:
                try {
                    // Only IOException is caught here, so other exceptions leave run without
                    // reaching the completer.
                    messaging.blockingGetToken(true);
                    completer.setResult(null);
                } catch (IOException ex) {
                    completer.setError(ex);
                }
                return;

            case 0:
                messaging.getClass();
                try {
                    MessagingRpc registrar = messaging.gmsRpc;
                    registrar.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    // The request bundle carries delete set to 1. The response passes through an
                    // RpcContinuation on an InlineExecutor, and await blocks until that chained
                    // task ends.
                    TaskWaiter.await(registrar
                            .sendRequest(SenderIds.forApp((AppHandle) registrar.app), bundle, false)
                            .continueWith(new InlineExecutor(2),
                                    new RpcContinuation(17, registrar)));
                    // The local token is deleted only after the remote request completes, so a
                    // failed request leaves the stored token in place.
                    FirebaseMessaging.getStore(messaging.context).deleteToken(messaging.getSubtype(), SenderIds.forApp(messaging.firebaseApp));
                    completer.setResult(null);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
        }
    }
}
