// Stands in for Firebase Messaging's topic subscribe (kind 4) / unsubscribe (kind 5) continuation.
package unnamed;

public class TopicOperation {
    private final String topic;
    private final int kind;

    public TopicOperation(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    public SimpleTask then(SyncTask s) {
        return kind == 4 ? s.subscribe(topic) : s.unsubscribe(topic);
    }
}
