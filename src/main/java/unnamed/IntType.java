/*
 * Declares one shared Int type constant, built on MustReturnConstraint with the INT kind.
 */
package unnamed;

public final class IntType extends MustReturnConstraint {
    public static final IntType INT = new IntType("Int", TypeKinds.INT);

    public IntType(String name, TypeSelector kind) {
        super(name, kind);
    }
}
