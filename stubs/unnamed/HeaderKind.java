// Stands in for kotlin-reflect's KotlinClassHeader.Kind.
package unnamed;

public enum HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
