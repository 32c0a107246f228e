/*
 * Serializer for Float values with one shared primitive descriptor: encode writes any Number as a
 * float through the encoder, and decode reads a float back and boxes it.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor floatDescriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final TypeDescriptor getDescriptor() {
        return floatDescriptor;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        encoder.encodeFloat(((Number) value).floatValue());
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }
}
