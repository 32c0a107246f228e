package unnamed;

public final class IntType extends NamedType {
    /**
     * Shared named type "Int" with kind TypeKinds.INT.
     */
    public static final IntType INT = new IntType("Int", TypeKinds.INT);

    public IntType(String name, TypeKind kind) {
        super(name, kind);
    }
}
