// Stands in for media3's ParserException.
package unnamed;

public class ParserException extends java.io.IOException {
}
