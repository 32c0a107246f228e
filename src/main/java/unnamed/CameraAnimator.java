package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.location.Location;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.Projection;

/**
 * Keeps one animator and one value holder per integer id, stored in sparse arrays.
 */
public final class CameraAnimator {
    public final SparseArray animators = new SparseArray();
    public boolean animationEnabled;
    /**
     * How many times a second each animator writes its value at most; unlimited by default.
     */
    public int maxAnimationFps = Integer.MAX_VALUE;
    public Location lastLocation;
    /**
     * A value of -1 for lastUpdate, lastPitch or lastZoom marks it as not yet set.
     */
    public long lastUpdate = -1;
    public float lastBearing;
    public final AnimatorSetFactory animatorSetFactory;
    public float lastPitch = -1;
    public float lastZoom = -1;
    public final AnimatorFactory animatorFactory;
    public final Projection projection;
    public final SparseArray valueHolders = new SparseArray();
    public boolean trackingEnabled;

    public CameraAnimator(Projection projection, AnimatorSetFactory animatorSetFactory, AnimatorFactory animatorFactory) {
        this.projection = projection;
        this.animatorFactory = animatorFactory;
        this.animatorSetFactory = animatorSetFactory;
    }

    /**
     * Returns one more entry than there are locations, and each later bearing is normalized
     * against the one before it.
     */
    public static Float[] computeBearings(Float previousBearing, Location[] locations) {
        Float[] bearings = new Float[(locations.length + 1)];
        // Wraps into [0, 360): -30 gives ((-30 % 360) + 360) % 360 = 330, and 370 gives 10.
        bearings[0] = Float.valueOf(((previousBearing.floatValue() % 360.0f) + 360.0f) % 360.0f);
        for (int i = 1; i < bearings.length; i++) {
            bearings[i] = Float.valueOf(MapMath.normalizeAngle(locations[i - 1].getBearing(), bearings[i - 1].floatValue()));
        }
        return bearings;
    }

    /**
     * Listeners are removed as well, so the cancelled animator sends no further updates or end
     * events.
     */
    public final void cancelAnimator(int id) {
        RunningAnimator runningAnimator = (RunningAnimator) this.animators.get(id);
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator.removeAllUpdateListeners();
            runningAnimator.removeAllListeners();
        }
    }

    public final void animateFloat(int id, float from, float to) {
        Float[] values = new Float[2];
        values[0] = Float.valueOf(from);
        values[1] = Float.valueOf(to);
        animateFloats(id, values);
    }

    /**
     * Any running animator is cancelled even when no holder exists for id; in that case the
     * cancelled one stays stored and nothing new is queued.
     */
    public final void animateFloats(int id, Float[] values) {
        cancelAnimator(id);
        ValueHolder valueHolder = (ValueHolder) this.valueHolders.get(id);
        if (valueHolder != null) {
            this.animatorFactory.getClass();
            this.animators.put(id, new MapLibreFloatAnimator(values, valueHolder, this.maxAnimationFps));
        }
    }

    public final void animateLatLngs(int id, LatLng[] latLngs) {
        cancelAnimator(id);
        ValueHolder valueHolder = (ValueHolder) this.valueHolders.get(id);
        if (valueHolder != null) {
            this.animatorFactory.getClass();
            this.animators.put(id, new LatLngAnimator(latLngs, valueHolder, this.maxAnimationFps));
        }
    }

    public final void animateZoom(float targetZoom, boolean noAnimation) {
        // The first call has no previous zoom, so it animates from targetZoom to targetZoom.
        if (this.lastZoom < 0.0f) {
            this.lastZoom = targetZoom;
        }
        ValueAnimator runningAnimator = (RunningAnimator) this.animators.get(6);
        // Starts from the running animator's current value, so a change in mid-animation continues
        // from where it is without a jump.
        animateFloat(6, runningAnimator != null ? ((Float) runningAnimator.getAnimatedValue()).floatValue() : this.lastZoom, targetZoom);
        // 250 ms only when animation is enabled and noAnimation is false; otherwise the change is
        // applied at once.
        playAnimators((!noAnimation && this.animationEnabled) ? 250L : 0L, 6);
        this.lastZoom = targetZoom;
    }

    /**
     * Ids with no animator are skipped, and the set duration applies to every animator in the
     * set.
     */
    public final void playAnimators(long duration, int... ids) {
        ArrayList<Animator> toPlay = new ArrayList<>();
        for (int id : ids) {
            Animator animator = (Animator) this.animators.get(id);
            if (animator != null) {
                toPlay.add(animator);
            }
        }
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.animatorSetFactory.getClass();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(toPlay);
        animatorSet.setInterpolator(linearInterpolator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public final void updateCameraAnimations(CameraPosition newPosition, boolean northUp) {
        boolean jump;
        // restart the bearing animators from the new camera bearing
        RunningAnimator runningAnimator = (MapLibreFloatAnimator) this.animators.get(5);
        if (runningAnimator != null) {
            float animatorBearing = (Float) runningAnimator.target;
            float cameraBearing = (float) newPosition.bearing;
            this.animateFloat(5, cameraBearing, MapMath.normalizeAngle(animatorBearing, cameraBearing));
        }
        runningAnimator = (MapLibreFloatAnimator) this.animators.get(4);
        if (runningAnimator != null) {
            float animatorBearing = (Float) runningAnimator.target;
            // When northUp is true, the bearing animator 4 is aimed at 0.
            float goalBearing = northUp ? 0.0f : animatorBearing;
            float cameraBearing = (float) newPosition.bearing;
            this.animateFloat(4, cameraBearing, MapMath.normalizeAngle(goalBearing, cameraBearing));
        }

        // animate the position towards the camera target; a far jump is played without duration
        RunningAnimator latLngAnimator = (LatLngAnimator) this.animators.get(1);
        if (latLngAnimator != null) {
            LatLng animatorLatLng = (LatLng) latLngAnimator.target;
            LatLng cameraTarget = newPosition.target;
            if (cameraTarget != null) {
                // Runs from the new camera target to the previous animator's target.
                animateLatLngs(1, new LatLng[]{cameraTarget, animatorLatLng});
                jump = MapMath.shouldJump(this.projection, cameraTarget, animatorLatLng);
            } else {
                jump = false;
            }
        } else {
            jump = false;
        }
        // Without animator 1 or a camera target, the normal 750 ms duration is used.
        playAnimators(jump ? 0L : 750L, 1, 4, 5);
    }
}
