// Stands in for Firebase Messaging's RemoteMessage.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IncomingMessage {
    public String to;
    public String messageId;
    public String messageType;
    public String collapseKey;
    public int ttl;
    public Map<String, String> data = new HashMap<>();
}
