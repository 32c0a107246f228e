/*
 * Runs one of three per-frame jobs, chosen by kind when the object is constructed. Kind 0
 * continues a map fling: it scrolls by a velocity stored on the CarMapController, decays that
 * velocity, and reposts until the speed falls below a density-scaled limit. Kind 1 follows the
 * car: it eases zoom and tilt toward the controller's camera state and places the camera ahead of
 * the interpolated car position. It reposts while either the car or the camera is still moving.
 * Any other kind, such as the 2 set by the Context constructor, schedules a profile install task
 * on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import kotlin.Pair;

public final class MapFrameCallback implements Choreographer.FrameCallback {

	public final int kind;
	public final Object payload;

	/**
	 * Always selects kind 2, which takes the default branch, and stores the context as payload.
	 */
	public MapFrameCallback(final ProfileInstallerInitializer profileInstallerInitializer, final Context payload) {
		this.kind = 2;
		this.payload = payload;
	}

	@Override
	public final void doFrame(final long lastFrameTime) {
		switch (this.kind) {
			default -> {
				final Context context = (Context) this.payload;
				Handler handler;
				// Handler.createAsync exists only from API 28, so older versions fall back to a
				// plain main-looper handler.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					handler = Handler.createAsync(Looper.getMainLooper());
				}
				else {
					handler = new Handler(Looper.getMainLooper());
				}
				// nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms.
				handler.postDelayed(new ProfileInstallTask(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
			}
			case 0 -> {
				final CarMapController carMapController = (CarMapController) this.payload;
				final MapLibreMap map = carMapController.mapController;
				// If the fling is no longer scheduled or the map is gone, only the flag is cleared
				// and nothing is reposted.
				if (carMapController.frameScheduled && map != null) {
					final long previousFrameTime = carMapController.lastFrameTime;
					float delta;
					// A stored time of zero means there is no earlier frame, so a nominal 1/60 s
					// is used.
					if (previousFrameTime == 0L) {
						delta = 0.016666668f;
					}
					else {
						// Frame times are in nanoseconds; for example, a gap of 33,333,333 ns
						// gives 0.0333 s.
						delta = (lastFrameTime - previousFrameTime) / 1.0E9f;
						// Clamp the frame delta to [0, 0.1] seconds
						if (delta < 0.0f) {
							delta = 0.0f;
						}
						else if (delta > 0.1f) {
							delta = 0.1f;
						}
					}
					carMapController.lastFrameTime = lastFrameTime;
					// The remaining fling velocity shrinks with a 0.3 s time constant. At delta
					// 1/60 s, decay ≈ 0.946 and step ≈ 0.0162.
					final float decay = (float)Math.exp(-delta / 0.3f);
					final float step = (1.0f - decay) * 0.3f;
					// step equals (1 - e^(-dt/0.3)) times 0.3, the integral of the decaying
					// velocity over the frame, so the scroll distance does not depend on frame
					// rate.
					map.scrollBy(carMapController.flingVelocityX * step, carMapController.flingVelocityY * step);
					final float velocityX = carMapController.flingVelocityX * decay;
					carMapController.flingVelocityX = velocityX;
					final float velocityY = carMapController.flingVelocityY * decay;
					carMapController.flingVelocityY = velocityY;
					// The stop threshold scales with density: at density 2.0 the fling ends below
					// a speed of 48.
					if ((float)Math.hypot(velocityX, velocityY) < carMapController.density * 24.0f) {
						carMapController.frameScheduled = false;
						final CarActionTask tiltAnimator = carMapController.tiltAnimator;
						if (tiltAnimator != null) {
							tiltAnimator.execute();
						}
					}
					else {
						Choreographer.getInstance().postFrameCallback(carMapController.carFrameCallback);
					}
				}
				else {
					carMapController.frameScheduled = false;
				}
			}
			case 1 -> {
				final CarMapController carMapController = (CarMapController) this.payload;
				// This branch takes its clock from System.nanoTime in milliseconds rather than
				// from the Choreographer frame time.
				final long now = System.nanoTime() / 1000000L;
				final boolean carAnimating = carMapController.updateCarFrame(now);
				final MapLibreMap map = carMapController.mapController;
				final FrameParams cameraState = carMapController.cameraState;
				final Pair pose = carMapController.interpolateCarState(now);
				CarState carState;
				if (pose != null) {
					carState = (CarState) pose.getFirst();
				}
				else {
					carState = null;
				}
				boolean animating = false;
				// When the camera is not driven, lastCarUpdate is reset so the next easing starts
				// with zero elapsed time.
				if (carMapController.autoZoom && map != null && cameraState != null) {
					final double targetZoom = cameraState.zoom;
					final double targetTilt = cameraState.tilt;
					if (carState != null) {
						final double bearing = carState.bearing;
						final double latitude = carState.lat;
						double elapsed;
						if (carMapController.lastCarUpdate == 0L) {
							elapsed = 0.0;
						}
						else {
							// Gaps are capped at 250 ms; for example, a 400 ms stall counts as
							// 0.25 s.
							elapsed = MathUtils.clamp(now - carMapController.lastCarUpdate, 0L, 250L) / 1000.0;
						}
						carMapController.lastCarUpdate = now;
						// At 16 ms, blend ≈ 0.0447, so each frame moves about 4.5% toward the
						// target. On the first frame elapsed is 0, so the values do not move.
						final double blend = 1.0 - Math.exp(-elapsed / 0.35);
						final Double savedZoom = carMapController.savedZoom;
						double fromZoom;
						if (savedZoom != null) {
							fromZoom = savedZoom;
						}
						else {
							fromZoom = targetZoom;
						}
						final Double savedTilt = carMapController.savedTilt;
						double fromTilt;
						if (savedTilt != null) {
							fromTilt = savedTilt;
						}
						else {
							fromTilt = targetTilt;
						}
						double zoom = fromZoom + (targetZoom - fromZoom) * blend;
						double tilt = fromTilt + (targetTilt - fromTilt) * blend;
						// Snapping to the target lets the easing finish in a finite number of
						// frames, which lets animating become false.
						if (Math.abs(targetZoom - zoom) < 0.002) {
							zoom = targetZoom;
						}
						if (Math.abs(targetTilt - tilt) < 0.05) {
							tilt = targetTilt;
						}
						carMapController.savedZoom = zoom;
						carMapController.savedTilt = tilt;
						double offset = 0.0;
						if (cameraState.offsetEnabled) {
							// The trailing factors form the Web Mercator meters per pixel for
							// 512-pixel tiles at this latitude and zoom. At tilt 0 the pixel part
							// equals base, for example 265 for a screen size of 1000.
							final double base = cameraState.screenSize * 0.265;
							final double scaled = cameraState.screenSize * 1.5;
							final double radians = Math.toRadians(tilt);
							// Distance in meters the camera target is shifted ahead of the car
							offset = scaled * base / (Math.sin(radians) * base + scaled * Math.cos(radians)) * 4.0075016686E7 * Math.cos(Math.toRadians(latitude)) / (Math.pow(2.0, zoom) * 512.0);
						}
						final double bearingRadians = Math.toRadians(bearing);
						// A degree of latitude spans 111319.49 m, and a degree of longitude
						// shrinks by cos(latitude). Bearing 0 shifts the target north and bearing
						// 90 shifts it east.
						final LatLng latLng = new LatLng(latitude + Math.cos(bearingRadians) * offset / 111319.49079444444, carState.lng + Math.sin(bearingRadians) * offset / (Math.cos(Math.toRadians(latitude)) * 111319.49079444444));
						// Brings the heading into [0, 360): -30 becomes 330 and 370 becomes 10.
						double heading = bearing;
						while (heading >= 360.0) {
							heading -= 360.0;
						}
						while (heading < 0.0) {
							heading += 360.0;
						}
						// Only the camera's tilt is capped at 60; savedTilt keeps the eased value.
						map.moveCamera(CommonUtils.toCameraUpdate(new CameraPosition(latLng, zoom, NumberUtils.coerceAtMost(tilt, 60.0), heading, new double[] {cameraState.padding[0], cameraState.padding[1], cameraState.padding[2], cameraState.padding[3]})), null);
						if (zoom != targetZoom || tilt != targetTilt) {
							animating = true;
						}
					}
					else {
						carMapController.lastCarUpdate = 0L;
					}
				}
				else {
					carMapController.lastCarUpdate = 0L;
				}
				// The loop ends only when neither the car nor the camera is still moving.
				if (!carAnimating && !animating) {
					carMapController.frameCallbackPosted = false;
					carMapController.lastCarUpdate = 0L;
				}
				else {
					Choreographer.getInstance().postFrameCallback(carMapController.routeFrameCallback);
				}
			}
		}
	}

	public MapFrameCallback(final CarMapController carMapController, final int kind) {
		this.kind = kind;
		this.payload = carMapController;
	}
}
