// Stands in for media3's SubtitleParser output consumer.
package unnamed;

public interface EventConsumer {
    void onEntry(EventEntry e);
}
