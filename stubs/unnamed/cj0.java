// Stands in for media3's ExtractorOutput; keeps the seek map and whether the tracks ended.
package unnamed;

public class cj0 {
    public Object seekMap;
    public boolean tracksEnded;

    public void x(Object seekMap) {
        this.seekMap = seekMap;
    }

    public void j() {
        tracksEnded = true;
    }
}
