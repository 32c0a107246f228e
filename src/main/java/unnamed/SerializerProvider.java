/*
 * Returns the shared ModelSerializer.INSTANCE from serializer() on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
