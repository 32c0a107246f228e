// Stands in for androidx.car.app.serialization.BundlerException.
package unnamed;

public final class BundlerException extends Exception {
    public BundlerException(String message) {
        super(message);
    }
}
