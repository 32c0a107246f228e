// Stands in for kotlinx.serialization's PrimitiveKind.
package unnamed;

public enum PrimitiveKinds {
    /**
     * Only FLOAT exists here, while kotlinx.serialization's PrimitiveKind has every primitive
     * kind.
     */
    FLOAT
}
