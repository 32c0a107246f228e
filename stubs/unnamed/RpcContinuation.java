// Stands in for Firebase Messaging's RPC reply check (kind 17).
package unnamed;

import android.os.Bundle;

import java.io.IOException;

public class RpcContinuation implements SimpleTask.Continuation {
    /**
     * Both arguments are ignored; the check depends only on the reply bundle.
     */
    public RpcContinuation(int kind, MessagingRpc rpc) {
    }

    @Override
    public Object then(SimpleTask t) throws Exception {
        Bundle reply = (Bundle) t.getResult();
        if (reply == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        if (reply.containsKey("error")) {
            throw new IOException(reply.getString("error"));
        }
        return reply;
    }
}
