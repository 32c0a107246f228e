/*
 * Reacts to the UI being shown or hidden, with target and reaction chosen by kind. Kind 0 flags an
 * ActivityHost, kind 1 sets the Flutter renderer's flag, and kind 2 updates a DisplayListenerGroup
 * and forwards the event to each of its listeners. Any other kind reveals a SurfaceReveal on
 * display and does nothing on hide. The target's runtime type must match the kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class LifecycleCallback implements UiDisplayListener {
    public final Object target;
    public final int kind;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void doNothing() {}

    @Override
    public final void onUiHidden() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityHost activityHost = (ActivityHost) target;
                // getClass() throws if activity is null; it performs no other work.
                activityHost.activity.getClass();
                activityHost.uiDisplayed = false;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) target).isDisplayingFlutterUi = false;
                return;
            case 2:
                DisplayListenerGroup group = (DisplayListenerGroup) target;
                group.displaying = false;
                // The group flag is already updated when each listener is called, and listeners
                // are called in list order.
                for (UiDisplayListener listener : group.listeners) {
                    listener.onUiHidden();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUiDisplayed() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityHost activityHost = (ActivityHost) target;
                Activity activity = activityHost.activity;
                // reportFullyDrawn is called only on API 29 and later; on both paths, both flags
                // are set to true afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.reportFullyDrawn();
                } else {
                    activity.getClass();
                }
                activityHost.uiDisplayed = true;
                activityHost.fullyDrawnReported = true;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) target).isDisplayingFlutterUi = true;
                return;
            case 2:
                DisplayListenerGroup group = (DisplayListenerGroup) target;
                group.displaying = true;
                for (UiDisplayListener listener : group.listeners) {
                    listener.onUiDisplayed();
                }
                return;
            default:
                // The view is made fully opaque, then this listener is removed from the renderer
                // so the reveal runs once; with a null renderer, nothing is removed.
                SurfaceReveal surfaceReveal = (SurfaceReveal) target;
                surfaceReveal.view.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.FlutterRenderer renderer = surfaceReveal.renderer;
                if (renderer != null) {
                    renderer.removeIsDisplayingFlutterUiListener(this);
                    return;
                }
                return;
        }
    }
}
