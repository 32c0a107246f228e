package unnamed;

import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDispatcherLoaderTest {
    @Test
    public void mainDispatcherRunsOnMainLooper() {
        assertSame(Looper.getMainLooper(), MainDispatcherLoader.mainDispatcher.handler.getLooper());
    }
}
