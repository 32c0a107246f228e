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
     * AnimatorSet.setDuration in playAnimators overrides this per-animator duration when the
     * animators are played.
     */
    public int animationDuration = Integer.MAX_VALUE;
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
    public static Float[] computeBearings(Float f, Location[] locationArr) {
        Float[] fArr = new Float[(locationArr.length + 1)];
        // Wraps into [0, 360): -30 gives ((-30 % 360) + 360) % 360 = 330, and 370 gives 10.
        fArr[0] = Float.valueOf(((f.floatValue() % 360.0f) + 360.0f) % 360.0f);
        for (int i = 1; i < fArr.length; i++) {
            fArr[i] = Float.valueOf(MapMath.normalizeAngle(locationArr[i - 1].getBearing(), fArr[i - 1].floatValue()));
        }
        return fArr;
    }

    /**
     * Listeners are removed as well, so the cancelled animator sends no further updates or end
     * events.
     */
    public final void cancelAnimator(int i) {
        RunningAnimator runningAnimator = (RunningAnimator) this.animators.get(i);
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator.removeAllUpdateListeners();
            runningAnimator.removeAllListeners();
        }
    }

    public final void animateFloat(int i, float f, float f2) {
        Float[] fArr = new Float[2];
        fArr[0] = Float.valueOf(f);
        fArr[1] = Float.valueOf(f2);
        animateFloats(i, fArr);
    }

    /**
     * Any running animator is cancelled even when no holder exists for i; in that case the
     * cancelled one stays stored and nothing new is queued.
     */
    public final void animateFloats(int i, Float[] fArr) {
        cancelAnimator(i);
        ValueHolder valueHolder = (ValueHolder) this.valueHolders.get(i);
        if (valueHolder != null) {
            this.animatorFactory.getClass();
            this.animators.put(i, new MapLibreFloatAnimator(fArr, valueHolder, this.animationDuration));
        }
    }

    public final void animateLatLngs(int i, LatLng[] latLngArr) {
        cancelAnimator(i);
        ValueHolder valueHolder = (ValueHolder) this.valueHolders.get(i);
        if (valueHolder != null) {
            this.animatorFactory.getClass();
            this.animators.put(i, new LatLngAnimator(latLngArr, valueHolder, this.animationDuration));
        }
    }

    public final void animateZoom(float f, boolean z) {
        // The first call has no previous zoom, so it animates from f to f.
        if (this.lastZoom < 0.0f) {
            this.lastZoom = f;
        }
        ValueAnimator runningAnimator = (RunningAnimator) this.animators.get(6);
        // Starts from the running animator's current value, so a change in mid-animation continues
        // from where it is without a jump.
        animateFloat(6, runningAnimator != null ? ((Float) runningAnimator.getAnimatedValue()).floatValue() : this.lastZoom, f);
        // 250 ms only when animation is enabled and z is false; otherwise the change is applied at
        // once.
        playAnimators((!z && this.animationEnabled) ? 250L : 0L, 6);
        this.lastZoom = f;
    }

    /**
     * Ids with no animator are skipped, and the set duration j applies to every animator in the
     * set.
     */
    public final void playAnimators(long j, int... iArr) {
        ArrayList<Animator> arrayList = new ArrayList<>();
        for (int i : iArr) {
            Animator animator = (Animator) this.animators.get(i);
            if (animator != null) {
                arrayList.add(animator);
            }
        }
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.animatorSetFactory.getClass();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(arrayList);
        animatorSet.setInterpolator(linearInterpolator);
        animatorSet.setDuration(j);
        animatorSet.start();
    }

    public final void updateCameraAnimations(CameraPosition newPosition, boolean z) {
        boolean z2;
        // restart the bearing animators from the new camera bearing
        RunningAnimator runningAnimator = (MapLibreFloatAnimator) this.animators.get(5);
        if (runningAnimator != null) {
            float f2 = (Float) runningAnimator.startValue;
            float f = (float) newPosition.bearing;
            this.animateFloat(5, f, MapMath.normalizeAngle(f2, f));
        }
        runningAnimator = (MapLibreFloatAnimator) this.animators.get(4);
        if (runningAnimator != null) {
            float f2 = (Float) runningAnimator.startValue;
            // When z is true, the bearing animator 4 is aimed at 0.
            float f = z ? 0.0f : f2;
            float f3 = (float) newPosition.bearing;
            this.animateFloat(4, f3, MapMath.normalizeAngle(f, f3));
        }

        // animate the position towards the camera target; a far jump is played without duration
        RunningAnimator runningAnimator2 = (LatLngAnimator) this.animators.get(1);
        if (runningAnimator2 != null) {
            LatLng latLng = (LatLng) runningAnimator2.startValue;
            LatLng latLng2 = newPosition.target;
            if (latLng2 != null) {
                // Runs from the new camera target to the previous start value.
                animateLatLngs(1, new LatLng[]{latLng2, latLng});
                z2 = MapMath.shouldJump(this.projection, latLng2, latLng);
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        // Without animator 1 or a camera target, the normal 750 ms duration is used.
        playAnimators(z2 ? 0L : 750L, 1, 4, 5);
    }
}
