/*
 * Exercises small coroutine, flow and progress helpers one at a time by calling them directly,
 * with a recording continuation and no coroutine dispatcher. Suspending calls receive a Recorder
 * as their continuation. A call that returns a value directly did not suspend. A call that returns
 * COROUTINE_SUSPENDED is resumed later through resumeWith, so the test reads the outcome from the
 * recorder's result field. Each test builds its own objects. The one exception is the progress
 * test, which must put a session into the static registry and take it out again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Minimal continuation that only stores the last value passed to resumeWith, so a test can
     * check what a suspended call was resumed with.
     */
    static final class Recorder implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            // An empty context is enough because nothing under test reads a dispatcher or job from
            // it.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void channelIteratorReceivesAcrossSegmentsSuspendsAndEndsOnClose() {
        QueueChannel channel = new QueueChannel();
        ChannelIterator iterator = new ChannelIterator(channel);
        Recorder completion = new Recorder();
        // All 40 values are buffered before any read, so every hasNext below answers TRUE at once
        // and next returns them in send order.
        for (int i = 0; i < 40; i++) {
            channel.trySend(i);
        }
        for (int i = 0; i < 40; i++) {
            assertEquals(Boolean.TRUE, iterator.hasNext(completion));
            assertEquals(i, iterator.next());
        }
        // With the buffer drained, hasNext cannot answer yet, so it suspends and keeps the
        // recorder to resume later.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), iterator.hasNext(completion));
        channel.trySend("late");
        // The late send resumes the stored continuation with TRUE instead of queuing silently, and
        // next then returns that element.
        assertEquals(Boolean.TRUE, completion.result);
        assertEquals("late", iterator.next());
        channel.close(null);
        // After a close with no cause, hasNext answers FALSE directly without suspending, and next
        // must throw ClosedReceiveChannelException.
        assertEquals(Boolean.FALSE, iterator.hasNext(completion));
        try {
            iterator.next();
            fail();
        } catch (ClosedReceiveChannelException expected) {
        }
    }

    @Test
    public void failedChannelDeliversBufferedElementThenThrowsCause() {
        QueueChannel channel = new QueueChannel();
        channel.trySend("a");
        IOException cause = new IOException("broken");
        // Closing with a cause still leaves "a" in the buffer, so the element is delivered first
        // and only the following hasNext fails.
        channel.close(cause);
        ChannelIterator iterator = new ChannelIterator(channel);
        assertEquals(Boolean.TRUE, iterator.hasNext(new Recorder()));
        assertEquals("a", iterator.next());
        try {
            iterator.hasNext(new Recorder());
            fail();
        } catch (Exception e) {
            // The very same IOException instance is rethrown, not wrapped.
            assertSame(cause, e);
        }
    }

    @Test
    public void flowInvariantCheckAcceptsOwnContextAndChildScopesOnly() {
        JobHandle job = () -> JobKeyHolder.KEY;
        ContextKey nameKey = new ContextKey() {
        };
        ContextElement name = () -> nameKey;
        Map<ContextKey, ContextElement> context = new HashMap<>();
        context.put(JobKeyHolder.KEY, job);
        context.put(nameKey, name);
        // Reading the assertions, the check folds context elements into a count: a matching
        // element adds one, and a foreign element with a known key yields Integer.MIN_VALUE.
        PolymorphicFunction check = new PolymorphicFunction(0, new CheckedCollector(context));
        assertEquals(1, check.invoke(0, name));
        // This element shares the name key but is a different instance, so count 1 becomes
        // Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, check.invoke(1, (ContextElement) () -> nameKey));
        // A ScopedJob whose parent is the context's own job counts as a match, so 2 becomes 3.
        assertEquals(3, check.invoke(2, new ScopedJob(() -> job)));
        try {
            // A ScopedJob under an unrelated job must be rejected with the "Flow invariant is
            // violated" message.
            check.invoke(0, new ScopedJob(() -> () -> JobKeyHolder.KEY));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
        }
    }

    /**
     * Finder results are kotlin Pairs of start index and delimiter length.
     */
    private static void assertMatch(int index, int length, Object match) {
        assertEquals(index, ((Pair) match).getFirst());
        assertEquals(length, ((Pair) match).getSecond());
    }

    @Test
    public void delimiterFindersGiveIndexAndLength() {
        assertMatch(2, 2, new PolymorphicFunction(1, Arrays.asList("ab")).invoke("xxab", 0));
        // The start of -3 behaves like 0. Both "a" and "ab" match at index 2, and the reported
        // length 1 shows "a" is taken.
        assertMatch(2, 1, new PolymorphicFunction(1, Arrays.asList("a", "ab")).invoke("xxab", -3));
        // In "x,y", the comma at 1 wins over "y" at 2 even though "y" is listed first, so the
        // earliest index decides.
        assertMatch(1, 1, new PolymorphicFunction(1, Arrays.asList("y", ",")).invoke(new StringBuilder("x,y"), 0));
        assertNull(new PolymorphicFunction(1, Arrays.asList("q", "r")).invoke("xxab", 0));
        PolymorphicFunction chars = new PolymorphicFunction(2, new char[]{',', ';'});
        // In "ab;c,d" from 0 the first separator is ';' at 2; from 3 it is ',' at 4; from 5 only
        // 'd' remains, so the result is null.
        assertMatch(2, 1, chars.invoke("ab;c,d", 0));
        assertMatch(4, 1, chars.invoke("ab;c,d", 3));
        assertNull(chars.invoke("ab;c,d", 5));
    }

    @Test
    public void transformingFlowDropsValuesWhoseKeyRepeats() {
        List<Object> seen = new ArrayList<>();
        FlowCollector downstream = (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        // The key is the first letter. The trace runs apple→a kept, avocado→a dropped, banana→b
        // kept, blueberry→b dropped, apple→a kept, because each key is compared only with the one
        // before it.
        TransformingFlow flow = new TransformingFlow(FlowKt.flowOf("apple", "avocado", "banana", "blueberry", "apple"),
                value -> ((String) value).charAt(0), (previous, key) -> previous.equals(key));
        assertSame(Unit.INSTANCE, flow.collect(downstream, new Recorder()));
        assertEquals(Arrays.asList("apple", "banana", "apple"), seen);
    }

    @Test
    public void mainDispatcherFailsWithoutMainLooper() {
        try {
            // Without Robolectric there is no main looper, so the first read of this static field
            // fails class initialization. Any later read in the same JVM would get
            // NoClassDefFoundError instead.
            assertNull(MainDispatcherLoader.mainDispatcher);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertEquals("The main looper is not available", e.getCause().getMessage());
        }
    }

    @Test
    public void valueSlotMergeKeepsNewestVersionAndLockedValue() {
        ValueSlot slot = new ValueSlot();
        assertSame(EmptySlot.INSTANCE, slot.current());
        SlotValue[] offered = {new ReferenceRecord(5), new VersionedValue(1), new VersionedValue(0), new VersionedValue(2),
                new LockedValue(3), new VersionedValue(9)};
        // Trace: the record fills the empty slot (0). Version 1 replaces it (1). Version 0 is
        // older, so 1 stays. Version 2 replaces it (3). The locked value replaces it (4). Version
        // 9 cannot displace the lock, so 4 stays.
        int[] kept = {0, 1, 1, 3, 4, 4};
        for (int i = 0; i < offered.length; i++) {
            slot.merge(offered[i]);
            assertSame(offered[kept[i]], slot.current());
        }
    }

    @Test
    public void progressCallStoresItemProgressAndReportsAverage() {
        List<Object[]> reports = new ArrayList<>();
        ProgressSession session = new ProgressSession() {
            @Override
            public boolean shouldReport(double average, long nowMs) {
                // Reports only when the mean reaches 0.5. With a=0.2 and c=0.8, item b at 0.5
                // gives (0.2+0.5+0.8)/3 = 0.5.
                return average >= 0.5;
            }

            @Override
            public void reportProgress(double average, Object target, Object snapshot) {
                reports.add(new Object[]{average, target, snapshot});
            }

            @Override
            public void stop() {
            }
        };
        session.items = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c"}) {
            ProgressItem item = new ProgressItem();
            item.descriptor = new ItemDescriptor();
            item.descriptor.id = id;
            item.progress = id.equals("a") ? 0.2 : id.equals("c") ? 0.8 : 0;
            session.items.add(item);
        }
        session.reportTarget = "target";
        session.source = () -> "snapshot";
        // The registry is static, so the session is removed at the end to keep it from leaking
        // into other tests.
        ProgressRegistry.sessions.put("upload", session);
        CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
        for (double progress : new double[]{0.5, 1.0, 0.0}) {
            // Each progress call completes without suspending and returns null.
            assertNull(new SuspendTask(0, new PlatformCall("progress", Arrays.asList("upload", "b", progress))).invoke(scope, new Recorder()));
        }
        // An unknown session id is ignored rather than failing.
        assertNull(new SuspendTask(0, new PlatformCall("progress", Arrays.asList("gone", "b", 0.7))).invoke(scope, new Recorder()));
        // Only the first call, 0.5, is stored and reported; the later 1.0 and 0.0 calls leave item
        // b and the report list unchanged.
        assertEquals(0.5, session.items.get(1).progress, 0);
        assertEquals(1, reports.size());
        assertArrayEquals(new Object[]{0.5, "target", "snapshot"}, reports.get(0));
        ProgressRegistry.sessions.remove("upload");
    }
}
