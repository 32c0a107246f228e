/*
 * Checks that, with Robolectric providing a main looper, the lazily created main dispatcher posts
 * through a handler bound to that looper.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainDispatcherLoaderTest {
    @Test
    public void mainDispatcherRunsOnMainLooper() {
        assertSame(Looper.getMainLooper(), MainDispatcherLoader.mainDispatcher.handler.getLooper());
    }
}
