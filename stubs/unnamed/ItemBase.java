// Stands in for a shrunk library type used by name only (ItemBase).
package unnamed;

public interface ItemBase {
}
