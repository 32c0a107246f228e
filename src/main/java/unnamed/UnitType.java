/*
 * Provides one shared UNIT instance named "Unit", built with the unit factory from
 * BuiltinFactories.
 */
package unnamed;

public final class UnitType extends MustReturnConstraint {
    public static final UnitType UNIT = new UnitType("Unit", BuiltinFactories.UNIT_FACTORY);

    public UnitType(String name, TypeSelector factory) {
        super(name, factory);
    }
}
