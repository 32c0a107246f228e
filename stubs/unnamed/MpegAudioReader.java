// Stands in for media3's MpegAudioReader (a plain ElementaryStreamReader here).
package unnamed;

public class MpegAudioReader extends ElementaryStreamReader {
    /**
     * Ignores both arguments and parses nothing, unlike media3's MPEG audio reader.
     */
    public MpegAudioReader(String language, int roleFlags) {
    }
}
