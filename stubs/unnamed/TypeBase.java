// Stands in for kotlin-reflect's KotlinType as CapturedType sees it.
package unnamed;

import java.util.List;

public abstract class TypeBase {
    public abstract ConstructorInfo getBound();

    public abstract VarianceInfo getVariance();

    public abstract TypeAttributeSet getFlexibility();

    public abstract List getSupertypes();

    public abstract boolean isNullable();

    public abstract TypeBase refineType(TypeRefiner refiner);
}
