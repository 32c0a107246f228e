// Stands in for Flutter's FlutterRenderer.
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;

import unnamed.UiDisplayListener;

public class FlutterRenderer {
    public final HashSet<UiDisplayListener> listeners = new HashSet<>();
    public boolean isDisplayingFlutterUi;

    public void removeIsDisplayingFlutterUiListener(UiDisplayListener listener) {
        listeners.remove(listener);
    }
}
