// Stands in for androidx.lifecycle.Lifecycle.State.
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
