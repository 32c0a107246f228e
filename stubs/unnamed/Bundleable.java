// Stands in for androidx.car.app.serialization.Bundleable; the host receives its payload.
package unnamed;

public final class Bundleable {
    public final Object payload;

    public Bundleable(Object payload) throws BundlerException {
        if (payload == null) {
            throw new BundlerException("Object to serialize cannot be null");
        }
        this.payload = payload;
    }
}
