// Stands in for Flutter's FlutterView (its display listener set).
package unnamed;

import java.util.HashSet;

public class DisplayListenerGroup {
    public final HashSet<UiDisplayListener> listeners = new HashSet<>();
    public boolean displaying;
}
