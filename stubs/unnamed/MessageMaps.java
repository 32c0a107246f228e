// Stands in for the Firebase Messaging plugin's map-to-RemoteMessage conversion.
package unnamed;

import java.util.Map;

public final class MessageMaps {
    public static IncomingMessage toRemoteMessage(Map args) {
        Object to = args.get("to");
        if (!(to instanceof String)) {
            throw new IllegalArgumentException("Missing 'to'");
        }
        IncomingMessage m = new IncomingMessage();
        m.to = (String) to;
        m.messageId = (String) args.get("messageId");
        m.messageType = (String) args.get("messageType");
        m.collapseKey = (String) args.get("collapseKey");
        if (args.get("ttl") instanceof Number) {
            m.ttl = ((Number) args.get("ttl")).intValue();
        }
        if (args.get("data") instanceof Map) {
            m.data.putAll((Map<String, String>) args.get("data"));
        }
        return m;
    }
}
