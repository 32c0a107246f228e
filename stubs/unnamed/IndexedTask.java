// Stands in for kotlin-reflect's lazy refinement lambda (kind 13: refine the wrapped type).
package unnamed;

public final class IndexedTask implements ActionTask {
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        return ((BaseBuilder) ((LazyTypeWrapper) second).compute.execute()).refine((Refiner) first);
    }
}
