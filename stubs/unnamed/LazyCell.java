// Stands in for the state cell of kotlin-reflect's LockBasedStorageManager lazy value.
package unnamed;

public abstract class LazyCell {
    public volatile Object state = RecursionState.NOT_COMPUTED;
}
