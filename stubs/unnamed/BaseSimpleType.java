// Stands in for kotlin-reflect's SimpleType.
package unnamed;

public abstract class BaseSimpleType extends PlainType {
    public abstract BaseSimpleType withFlexibility(TypeAttributeSet attributes);

    public abstract BaseSimpleType withNullable(boolean nullable);
}
