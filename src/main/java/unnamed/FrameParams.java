/*
 * Immutable camera framing values: zoom, tilt, an offset flag, a float screen size and a padding
 * array. The array is kept by reference, so later writes to it show through here.
 */
package unnamed;

public final class FrameParams {
    public final double zoom;
    public final double tilt;
    public final boolean offsetEnabled;
    public final float screenSize;
    public final double[] padding;

    public FrameParams(double zoom, double tilt, boolean offsetEnabled, float screenSize, double[] padding) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.offsetEnabled = offsetEnabled;
        this.screenSize = screenSize;
        this.padding = padding;
    }
}
