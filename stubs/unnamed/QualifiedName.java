// Stands in for kotlin-reflect's JvmClassName.
package unnamed;

public final class QualifiedName {
    private final String internalName;

    private QualifiedName(String internalName) {
        this.internalName = internalName;
    }

    public static QualifiedName of(String internalName) {
        return new QualifiedName(internalName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && internalName.equals(((QualifiedName) o).internalName);
    }

    @Override
    public int hashCode() {
        return internalName.hashCode();
    }

    @Override
    public String toString() {
        return internalName;
    }
}
