// Stands in for kotlinx.serialization's naming-strategy lookup; this Json has no naming strategy.
package unnamed;

public final class JsonNamesMapKt {
    public static Object namingStrategy(Json json, SerialDescriptor descriptor) {
        return null;
    }
}
