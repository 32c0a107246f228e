// Stands in for media3's CuesResolver (the subtitle cue timeline).
package unnamed;

public interface EntryTimeline {
    ItemList getSample(long timeUs);

    long getNextSyncAfter(long timeUs);

    boolean addEntry(EventEntry entry, long timeUs);

    void clear();

    long getSyncTimeAtOrAfter(long timeUs);

    void discardBefore(long timeUs);
}
