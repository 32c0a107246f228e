/*
 * Serializable holder for a failure's throwable; a null cause throws NullPointerException in the
 * constructor.
 */
package unnamed;

public final class FailureResult implements java.io.Serializable {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        cause.getClass();
        this.cause = cause;
    }
}
