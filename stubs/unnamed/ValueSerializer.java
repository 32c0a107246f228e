// Stands in for kotlinx.serialization's KSerializer (primitive).
package unnamed;

public interface ValueSerializer {
    TypeDescriptor getDescriptor();

    void encode(ValueEncoder encoder, Object value);

    Object decode(ValueDecoder decoder);
}
