// Stands in for media3's MpegAudioReader (a plain ld0 here).
package unnamed;

public class sx1 extends ld0 {
    public sx1(String language, int roleFlags) {
    }
}
