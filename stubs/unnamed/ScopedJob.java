// Stands in for kotlinx-coroutines' ScopeCoroutine (a job whose parent link the flow check walks through).
package unnamed;

public class ScopedJob implements JobHandle {
    volatile Object parentHandle;

    public ScopedJob(ChildLink parentHandle) {
        this.parentHandle = parentHandle;
    }

    @Override
    public ContextKey getKey() {
        return JobKeyHolder.KEY;
    }
}
