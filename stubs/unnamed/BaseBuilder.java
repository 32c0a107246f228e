// Stands in for kotlin-reflect's KotlinType (lazy family root).
package unnamed;

import java.util.List;

public abstract class BaseBuilder {
    public abstract Scope scope();

    public abstract TypeShape shape();

    public abstract ChainBuilder attributes();

    public abstract BaseBuilder refine(Refiner refiner);

    public abstract List arguments();

    public abstract boolean isNullable();

    public abstract ChainBuilder self();
}
