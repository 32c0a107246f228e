/*
 * Builds a platform WindowInsets with gesture, tappable-element and display-cutout values and
 * wraps it with InsetsCompat.toCompat. It then checks that the wrapper's implementation reports
 * each value, keeps the converted gesture insets, and consumes the cutout without changing what it
 * wraps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowInsetsCompatTest {
    @Test
    public void chainGivesCutoutAndGestureInsets() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(30, 0, 30, 40))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 40))
                .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 20, 0, 0))
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 60, 0, 0), null, new Rect(400, 0, 680, 60), null, null))
                .build();
        WindowInsetsImpl impl = InsetsCompat.toCompat(null, platform).impl;

        InsetsValue gestures = impl.getSystemGestureInsets();
        assertEquals(30, gestures.left);
        assertEquals(40, gestures.bottom);
        // A second call returns the same object, so the converted insets are kept rather than
        // rebuilt.
        assertSame(gestures, impl.getSystemGestureInsets());
        assertEquals(40, impl.getMandatorySystemGestureInsets().bottom);
        assertEquals(20, impl.getTappableElementInsets().top);
        assertEquals(60, impl.getDisplayCutout().cutout.getSafeInsetTop());

        // Consuming returns a new wrapper without the cutout; wrapping the same platform insets
        // again still gives an impl equal to the first, so the original was left unchanged.
        assertNull(impl.consumeDisplayCutout().impl.getDisplayCutout());
        assertEquals(impl, InsetsCompat.toCompat(null, platform).impl);
    }
}
