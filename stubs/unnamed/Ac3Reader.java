// Stands in for media3's Ac3Reader (a plain ElementaryStreamReader here).
package unnamed;

/**
 * Adds nothing here; media3's Ac3Reader parses AC-3 sync frames into samples.
 */
public class Ac3Reader extends ElementaryStreamReader {
}
