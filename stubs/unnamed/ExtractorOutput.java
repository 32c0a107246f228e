// Stands in for media3's ExtractorOutput; keeps the seek map and whether the tracks ended.
package unnamed;

/**
 * A concrete recorder without track(), while media3's ExtractorOutput is an interface.
 */
public class ExtractorOutput {
    public Object seekMap;
    public boolean tracksEnded;

    public void seekMap(Object seekMap) {
        this.seekMap = seekMap;
    }

    public void endTracks() {
        tracksEnded = true;
    }
}
