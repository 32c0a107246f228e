// Stands in for kotlin-reflect's UnwrappedType.
package unnamed;

public abstract class PlainType extends TypeBase {
    public abstract PlainType asNullable(boolean nullable);

    public abstract PlainType refine(TypeRefiner refiner);
}
