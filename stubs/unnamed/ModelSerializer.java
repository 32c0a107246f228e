// Stands in for the generated kotlinx.serialization serializer of a model.
package unnamed;

public final class ModelSerializer implements KSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();
}
