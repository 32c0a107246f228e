// Stands in for a shrunk library type used by name only (ItemOwner).
package unnamed;

public interface ItemOwner {
}
