/*
 * Drives SampleEntryList in three setups: as a cue timeline (built with 2), as a flat header
 * name/value list (built with 1), and as constraint controllers built from ConstraintTrackers. The
 * timeline cues are added out of order and then queried at fixed positions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SampleEntryListTest {
    /**
     * Equals Long.MIN_VALUE + 1, which keeps it apart from the Long.MIN_VALUE that
     * getNextSyncAfter returns when nothing follows.
     */
    private static final long UNSET = -9223372036854775807L;

    private static EventEntry cue(String text, long startUs, long durationUs) {
        return new EventEntry(new ArrayItemList(new Object[]{text}), startUs, durationUs);
    }

    @Test
    public void timelineKeepsCuesInOrderFindsThemAndDiscards() {
        SampleEntryList timeline = new SampleEntryList(2);
        EventEntry a = cue("a", 1000, 1000);
        EventEntry b = cue("b", 3000, UNSET);
        EventEntry c = cue("c", 500, 200);
        // a runs from 1000 to 2000, so it covers 1500 and is reported true; b only starts at 3000.
        assertTrue(timeline.addEntry(a, 1500));
        assertFalse(timeline.addEntry(b, 1500));
        // c has ended by 1500.
        assertFalse(timeline.addEntry(c, 1500));
        // The entries are now ordered by start time (500, 1000, 3000), not by insertion order.
        assertEquals(Arrays.asList(c, a, b), timeline.entries);

        assertSame(a.payload, timeline.getSample(1500));
        // 2500 falls in the gap between a's end at 2000 and b's start at 3000, and 100 comes
        // before every cue; b, with an unset duration, still covers 10000.
        assertEquals(0, timeline.getSample(2500).size());
        assertEquals(0, timeline.getSample(100).size());
        assertSame(b.payload, timeline.getSample(10000));

        // Gives the first start or end after the position: from 600 that is c's end at 700, and
        // after 5000 there is none, because b has no end.
        assertEquals(500, timeline.getNextSyncAfter(0));
        assertEquals(700, timeline.getNextSyncAfter(600));
        assertEquals(3000, timeline.getNextSyncAfter(2500));
        assertEquals(Long.MIN_VALUE, timeline.getNextSyncAfter(5000));
        // Gives the latest start or end not after the position: a's end at 2000 for 2500, and
        // UNSET for 100, before any cue.
        assertEquals(2000, timeline.getSyncTimeAtOrAfter(2500));
        assertEquals(UNSET, timeline.getSyncTimeAtOrAfter(100));

        // Both c and a are removed, a even though it lasts until 2000, so nothing covers 1500
        // afterwards.
        timeline.discardBefore(1500);
        assertEquals(Arrays.asList(b), timeline.entries);
        assertEquals(0, timeline.getSample(1500).size());
    }

    @Test
    public void headerListRemovesEveryPairByNameIgnoringCase() {
        SampleEntryList headers = new SampleEntryList(1);
        headers.entries.addAll(Arrays.asList("Accept", "a", "Cookie", "x", "accept", "b"));
        // Matching ignores case and drops every matching name together with the value that follows
        // it.
        headers.removeByName("ACCEPT");
        assertArrayEquals(new String[]{"Cookie", "x"}, headers.toHeaders().namesAndValues);
    }

    private static List<Object> met(SampleEntryList controllers, String... keys) {
        FilterSpec spec = new FilterSpec();
        spec.criteria = new HashSet<>(Arrays.asList(keys));
        List<Object> values = new ArrayList<>();
        controllers.filterBy(spec).process((value, cont) -> values.add(value), null);
        return values;
    }

    @Test
    public void constraintsAreMetOnlyWhenEveryRequiredTrackerIs() {
        ConstraintTrackers trackers = new ConstraintTrackers();
        trackers.context = RuntimeEnvironment.getApplication();
        SourceFormat charging = new SourceFormat();
        charging.state.put("charging", true);
        trackers.inputFormat = charging;
        trackers.buffer = new SampleBuffer();
        trackers.outputFormat = new SourceFormat();
        trackers.sharedFormat = new SourceFormat();
        SampleEntryList controllers = new SampleEntryList(trackers);

        assertEquals(Arrays.asList(true), met(controllers, "charging"));
        // No state map set here holds batteryNotLow, so requiring it as well makes the result
        // false; with no keys at all the result is true.
        assertEquals(Arrays.asList(false), met(controllers, "charging", "batteryNotLow"));
        assertEquals(Arrays.asList(true), met(controllers));
    }
}
