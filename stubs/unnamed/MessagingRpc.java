// Stands in for Firebase Messaging's RPC client to the Play services host.
package unnamed;

import android.os.Bundle;

public class MessagingRpc {
    public final AppHandle app;

    public MessagingRpc(AppHandle app) {
        this.app = app;
    }

    /**
     * Answers at once with a local bundle instead of contacting Play services, and ignores extras.
     */
    public SimpleTask sendRequest(String senderId, Bundle extras, boolean unused) {
        Bundle reply = new Bundle();
        if (senderId == null || senderId.isEmpty()) {
            reply.putString("error", "INVALID_PARAMETERS");
        }
        SimpleTask task = new SimpleTask();
        task.setResult(reply);
        return task;
    }
}
