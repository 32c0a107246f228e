// Stands in for Flutter's view-type selector callback.
package unnamed;

public interface ViewFilter {
    boolean matches(android.view.View v);
}
