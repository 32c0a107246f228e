// Stands in for media3's H262Reader (a plain ElementaryStreamReader here).
package unnamed;

public class H262Reader extends ElementaryStreamReader {
    /**
     * userDataReader is ignored, while media3 uses it for user data.
     */
    public H262Reader(Object userDataReader) {
    }
}
