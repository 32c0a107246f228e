// Stands in for Flutter's FlutterRenderer (d = is displaying UI, g = remove a display listener).
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;

import unnamed.UiDisplayListener;

public class e {
    public final HashSet<UiDisplayListener> listeners = new HashSet<>();
    public boolean d;

    public void g(UiDisplayListener listener) {
        listeners.remove(listener);
    }
}
