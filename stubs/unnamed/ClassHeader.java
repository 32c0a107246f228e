// Stands in for kotlin-reflect's KotlinClassHeader.
package unnamed;

public class ClassHeader {
    public final HeaderKind kind;
    public final String multifileClassName;

    public ClassHeader(HeaderKind kind, String multifileClassName) {
        this.kind = kind;
        this.multifileClassName = multifileClassName;
    }
}
