/*
 * Tests media-related pieces in isolation under Robolectric. A representation built from a single
 * segment either uses its declared index range or indexes the whole resource. A cursor observer
 * either requeries its adapter or forwards a change to a callback. A blank message is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.Handler;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaPiecesTest {
    private static UriImageSource representation(long indexStart, long indexLength) {
        return new UriImageSource(new Format(), ImmutableList.of(new BaseUrl("https://example.com/a.mp4")),
                new SingleSegmentBase(indexStart, indexLength), new java.util.ArrayList());
    }

    @Test
    public void representationUsesIndexRangeOrWholeResource() {
        UriImageSource indexed = representation(100, 50);
        // A non-empty index range gives an index URI of start 100 and length 50 and no ready-made
        // index.
        assertNull(indexed.getIndex());
        assertEquals(100, indexed.getIndexUri().start);
        assertEquals(50, indexed.getIndexUri().length);

        UriImageSource whole = representation(0, 0);
        // A zero index range means there is no index URI to fetch.
        assertNull(whole.getIndexUri());
        RangedUri all = ((SimpleSegmentIndex) whole.getIndex()).uri;
        assertEquals(0, all.start);
        // The fallback index covers the whole resource, from 0 with length -1.
        assertEquals(-1, all.length);
    }

    @Test
    public void cursorObserverRequeriesAdapterOrForwardsChange() {
        CursorBackedAdapter adapter = new CursorBackedAdapter();
        adapter.cursor = new MatrixCursor(new String[]{"_id"});
        CursorObserver requery = new CursorObserver(adapter);
        // With autoRequery off, a change only marks the adapter's data invalid.
        requery.onChange(false);
        assertFalse(adapter.dataValid);
        adapter.autoRequery = true;
        // With autoRequery on, the change requeries the cursor and the data becomes valid again.
        requery.onChange(true);
        assertTrue(adapter.dataValid);

        ContentChangeTarget target = new ContentChangeTarget();
        CursorObserver forward = new CursorObserver(target, new Handler());
        // A change before any callback is set must pass without error.
        forward.onChange(false);
        int[] calls = {0};
        target.callback = () -> calls[0]++;
        forward.onChange(false);
        // Once a callback is set, one change calls it exactly once.
        assertEquals(1, calls[0]);
        assertTrue(forward.deliverSelfNotifications());
    }

    @Test
    public void blankMessageIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new BlankMessageException(""));
    }
}
