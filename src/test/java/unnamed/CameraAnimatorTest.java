/*
 * Checks that a camera update starts the animator registered under key 5: a ValueHolder must be
 * put in valueHolders before animateFloat builds the float animator from 0 to 90 for that key, and
 * the update with a new position should then start it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.animation.Animator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraAnimatorTest {
    @Test
    public void aCameraUpdatePlaysTheCompassBearingAnimator() {
        CameraAnimator camera = new CameraAnimator(null, new AnimatorSetFactory(), new AnimatorFactory());
        camera.valueHolders.put(5, new ValueHolder());
        camera.animateFloat(5, 0, 90);
        camera.updateCameraAnimations(new CameraPosition(null, 14, 0, 45, null), false);
        assertTrue(((Animator) camera.animators.get(5)).isStarted());
    }
}
