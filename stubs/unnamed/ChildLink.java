// Stands in for kotlinx-coroutines' ChildHandle (link from a job to its parent).
package unnamed;

public interface ChildLink {
    JobHandle getParent();
}
