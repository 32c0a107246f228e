// Stands in for Flutter's ActivityAware.
package unnamed;

public interface ActivityAwarePlugin {
    void onDetachedFromActivity();
}
