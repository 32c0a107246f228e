// Stands in for kotlin-reflect's CapturedTypeConstructor.
package unnamed;

public interface CapturedConstructor extends ConstructorInfo {
}
