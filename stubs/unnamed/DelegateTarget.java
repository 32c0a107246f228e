// Stands in for the unknown delegate ReferenceHolder holds.
package unnamed;

public interface DelegateTarget {
}
