// Stands in for Flutter's FlutterActivityAndFragmentDelegate (its UI-displayed state).
package unnamed;

import android.app.Activity;

public class ActivityHost {
    public Activity activity;
    public boolean uiDisplayed;
    public boolean fullyDrawnReported;
}
