// Stands in for kotlin's KProperty0 (getter owner).
package unnamed;

public interface AccessorOwner {
    Accessor getAccessor();
}
