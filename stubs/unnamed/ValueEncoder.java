// Stands in for kotlinx.serialization's Encoder.
package unnamed;

public interface ValueEncoder {
    void encodeFloat(float value);
}
