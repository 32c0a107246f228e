/*
 * Abstract base that pairs a Play services client with an integer id and a Bundle of extras;
 * subclasses say whether they are ready through isReady and receive outcomes through notifyResult.
 * A new instance starts with connected set to Boolean.TRUE and retryPending set to false.
 */
package unnamed;

import android.os.Bundle;

public abstract class ClientConnection {
    public final com.google.android.gms.common.internal.BaseGmsClient apiClient;
    public final com.google.android.gms.common.internal.BaseGmsClient clientCopy;
    public final Bundle extras;
    public final int clientId;
    public Boolean connected;
    public boolean retryPending;

    public ClientConnection(com.google.android.gms.common.internal.BaseGmsClient client, int id, Bundle bundle, int connectionCount) {
        // Both client fields are given the same reference.
        this.apiClient = client;
        this.clientCopy = client;
        this.connected = Boolean.TRUE;
        this.retryPending = false;
        this.clientId = id;
        this.extras = bundle;
    }

    public abstract boolean isReady();

    public abstract void notifyResult(ResultInfo result);
}
