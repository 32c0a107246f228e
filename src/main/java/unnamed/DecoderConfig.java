/*
 * Mutable holder for five string settings. The six-argument constructor fills all of them, while
 * the one-argument constructor leaves all five null.
 */
package unnamed;

public final class DecoderConfig {
    public String casingColor;
    public String casingWidth;
    public String uriOrLineWidth;
    public String jsonOrIconImage;
    public String iconSize;

    public DecoderConfig(String casingColor, String casingWidth, String lineWidth, String headIcon, String headSize, int kind) {
        this.casingColor = casingColor;
        this.casingWidth = casingWidth;
        this.uriOrLineWidth = lineWidth;
        this.jsonOrIconImage = headIcon;
        this.iconSize = headSize;
    }

    public DecoderConfig(int kind) {
    }
}
