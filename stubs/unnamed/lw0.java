// Stands in for media3's H262Reader (a plain ld0 here).
package unnamed;

public class lw0 extends ld0 {
    public lw0(Object userDataReader) {
    }
}
