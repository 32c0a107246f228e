// Stands in for Flutter's FlutterUiDisplayListener.
package unnamed;

public interface UiDisplayListener {
    void onUiHidden();

    void onUiDisplayed();
}
