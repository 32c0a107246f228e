// Stands in for media3's Format (a type only here).
package unnamed;

public class Format {
}
