// Stands in for kotlinx.serialization's naming-strategy lookup; this Json has no naming strategy.
package unnamed;

public final class yq1 {
    public static Object H(m81 json, bs2 descriptor) {
        return null;
    }
}
