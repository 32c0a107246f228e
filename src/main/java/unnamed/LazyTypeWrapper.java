/*
 * Type builder that defers every query to another builder computed on first use. Each query calls
 * unwrap, which forces the lazy value built from the storage and compute task. refine does not
 * force anything: it wraps a new lazy computation over this wrapper and the refiner, using the
 * same storage.
 */
package unnamed;

import java.util.List;

public final class LazyTypeWrapper extends BaseBuilder {
    public final Storage source;
    public final ActionTask compute;
    public final LazyValue lazyValue;

    public LazyTypeWrapper(Storage source, ActionTask compute) {
       super();
       this.source = source;
       this.compute = compute;
       this.lazyValue = new LazyValue(source, compute);
    }

    public final BaseBuilder unwrap() {
        return (BaseBuilder) this.lazyValue.value();
    }

    @Override
    public final Scope scope() {
        return this.unwrap().scope();
    }

    @Override
    public final TypeShape shape() {
        return this.unwrap().shape();
    }

    @Override
    public final ChainBuilder attributes() {
        return this.unwrap().attributes();
    }

    @Override
    public final BaseBuilder refine(Refiner refiner) {
       IndexedTask task = new IndexedTask(13, refiner, this);
       return new LazyTypeWrapper(this.source, task);
    }

    @Override
    public final List arguments() {
        return this.unwrap().arguments();
    }

    @Override
    public final boolean isNullable() {
        return this.unwrap().isNullable();
    }

    @Override
    public final ChainBuilder self() {
       BaseBuilder type;
       // Forces each nested wrapper in turn until a builder that is not a wrapper is reached.
       for (type = this.unwrap(); type instanceof LazyTypeWrapper; type = ((LazyTypeWrapper) type).unwrap()) {
       }
       return (ChainBuilder) type;
    }

    @Override
    public final String toString() {
        LazyCell cell = this.lazyValue;
        // Before computation has finished, including while it is running, a placeholder is
        // returned, so printing never triggers or re-enters the computation.
        if (cell.state != RecursionState.NOT_COMPUTED && cell.state != RecursionState.COMPUTING) {
            return this.unwrap().toString();
        }
        return "<Not computed yet>";
    }
}
