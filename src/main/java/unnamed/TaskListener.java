/*
 * Callback pair reporting either a RouteRecord on success or the exception on failure.
 */
package unnamed;

public interface TaskListener {
    void onSuccess(RouteRecord connection);

    void onFailure(Exception e);
}
