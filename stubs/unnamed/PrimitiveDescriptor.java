// Stands in for kotlinx.serialization's PrimitiveSerialDescriptor.
package unnamed;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final PrimitiveKinds kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKinds kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
