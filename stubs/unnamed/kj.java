// Stands in for androidx.car.app.serialization.BundlerException.
package unnamed;

public final class kj extends Exception {
    public kj(String message) {
        super(message);
    }
}
