// Stands in for kotlin-reflect's TypeAttributes.
package unnamed;

public interface TypeAttributeSet {
}
