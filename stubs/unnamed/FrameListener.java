// Stands in for androidx.car.app.SurfaceCallback.
package unnamed;

import android.graphics.Rect;

import androidx.car.app.SurfaceContainer;

/**
 * Lacks the onClick callback that androidx's SurfaceCallback also declares.
 */
public interface FrameListener {
    default void onSurfaceAvailable(SurfaceContainer container) {
    }

    default void onVisibleAreaChanged(Rect visibleArea) {
    }

    default void onStableAreaChanged(Rect stableArea) {
    }

    default void onScroll(float distanceX, float distanceY) {
    }

    default void onFling(float velocityX, float velocityY) {
    }

    default void onScale(float focusX, float focusY, float scaleFactor) {
    }

    default void onSurfaceDestroyed(SurfaceContainer container) {
    }
}
