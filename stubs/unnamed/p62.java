// Stands in for media3's ParserException.
package unnamed;

public class p62 extends java.io.IOException {
}
