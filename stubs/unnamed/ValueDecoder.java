// Stands in for kotlinx.serialization's Decoder.
package unnamed;

public interface ValueDecoder {
    float decodeFloat();
}
