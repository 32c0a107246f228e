// Stands in for kotlin-reflect's KotlinJvmBinaryClass of a package part.
package unnamed;

public class PartEntry {
    public final ClassHeader header;

    public PartEntry(ClassHeader header) {
        this.header = header;
    }
}
