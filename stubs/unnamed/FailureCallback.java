// Stands in for a failure callback.
package unnamed;

public interface FailureCallback {
    void onFailure(Exception e);
}
