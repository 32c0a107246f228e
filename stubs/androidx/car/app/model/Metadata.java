// Stands in for androidx.car.app.model.Metadata.
package androidx.car.app.model;

public final class Metadata {
    public static final Metadata EMPTY_METADATA = new Metadata();
}
