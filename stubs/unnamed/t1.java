// Stands in for media3's Ac3Reader (a plain ld0 here).
package unnamed;

public class t1 extends ld0 {
}
