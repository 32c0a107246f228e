/*
 * Two-argument function whose behavior and payload type depend on kind. Kind 0 is a fold step that
 * checks a flow emission runs in the collector's context. Kinds 1 and 2 find the next delimiter in
 * a char sequence from a start index and return its index with its length. Any other kind shows a
 * toast and pops the screen stack. Each case casts its arguments, so callers must pass types that
 * match the kind.
 */
package unnamed;

import com.calrevex.wein.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class PolymorphicFunction implements Function2 {
    public final Object payload;
    public final int kind;

    public PolymorphicFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Object result = null;
        Object payload = this.payload;

        switch (this.kind) {
            // firstArg is the running count and secondArg the current context element; the return
            // value is the new count. A mismatch gives Integer.MIN_VALUE, and later steps add at
            // most one each, so the total stays negative.
            case 0: {
                CheckedCollector flow = (CheckedCollector) payload;
                int count = (Integer) firstArg;
                ContextElement element = (ContextElement) secondArg;
                ContextKey key = element.getKey();
                ContextElement expected = flow.collectContext.get(key);

                // Job elements are compared by ancestry, not by identity.
                if (key == JobKeyHolder.KEY) {
                    JobHandle expectedJob = (JobHandle) expected;
                    JobHandle actual = null;
                    JobHandle current = (JobHandle) element;

                    // walk up from the emitting job until the collector's job or a non-scoped job is found
                    while (current != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedJob; a null parent link ends it with actual null.
                        if (current == expectedJob || !(current instanceof ScopedJob)) {
                            actual = current;
                            break;
                        }

                        ScopedJob parentJob = (ScopedJob) current;
                        ChildLink parent = (ChildLink) JobFields.PARENT_HANDLE.get(parentJob);
                        current = (parent != null ? parent.getParent() : null);
                    }
                    // If the walk ends anywhere other than the collector's job, the emission came
                    // from another coroutine and this throws.
                    if (actual != expectedJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + actual + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }

                    // A null expected job leaves the count unchanged; otherwise the matched job
                    // counts as one.
                    result = (expectedJob == null) ? count : count + 1;

                } else {
                    // Any other element must be the identical instance stored under the same key
                    // in the collector's context.
                    result = (element != expected) ? Integer.MIN_VALUE : count + 1;
                }

                return result;
            }

            case 1:
            {
                // Payload is a list of string delimiters; the result pairs the match index with
                // the delimiter length, or is null when none occurs.
                List delimiters = (List) payload;
                CharSequence string = (CharSequence) firstArg;
                int startIndex = (int) secondArg;
                string.getClass();

                Pair match;
                // With exactly one delimiter, the search is a single indexOf from startIndex.
                if (delimiters.size() == 1) {
                    String delim = (String) CollectionUtils.single(delimiters);
                    int first = StringUtils.indexOf(string, delim, startIndex, 4);
                    match = (first >= 0) ? new Pair(first, delim) : null;
                } else {
                    int start = startIndex;
                    // A negative start is clamped to 0. The range ends at string.length()
                    // inclusive, so the position just past the last character is also tried.
                    int startClamped = (start < 0) ? 0 : start;
                    IntRange range = new IntRange(startClamped, string.length());
                    boolean isString = string instanceof String;
                    int step = range.getStep();
                    int end = range.getLast();

                    if (isString) {
                        // An empty range, such as a start of 10 on a string of length 5, gives no
                        // match.
                        if (!((step > 0 && startClamped <= end) || (step < 0 && end <= startClamped))) {
                            match = null;
                        } else {
                            stringSearch:
                            {
                                int pos = startClamped;

                                while (true) {
                                    Object matched = null;
                                    // At each position, delimiters are tried in list order and the
                                    // first match wins; with "ab" listed before "a", "ab" is
                                    // reported wherever both match.
                                    Iterator iterator = delimiters.iterator();

                                    do {
                                        if (!iterator.hasNext()) break;

                                        Object next = iterator.next();
                                        String delim = (String) next;

                                        // String.regionMatches returns false when the region runs
                                        // past the end, so a delimiter longer than the remaining
                                        // text cannot match there.
                                        if (delim.regionMatches(0, (String) string, pos, delim.length())) {
                                            matched = next;
                                            break;
                                        }
                                    } while (true);

                                    String found = (String) matched;
                                    if (found != null) {
                                        match = new Pair(pos, found);
                                        break stringSearch;
                                    }

                                    // Positions advance by step until end has been checked;
                                    // reaching end without a match gives null.
                                    if (pos == end) {
                                        match = null;
                                        break;
                                    }
                                    pos += step;
                                }
                            }
                        }
                    } else if (!((step > 0 && startClamped <= end) || (step < 0 && end <= startClamped))) {
                        match = null;
                    } else {
                        sequenceSearch:
                        {
                            int pos = startClamped;

                            while (true) {
                                Object matched = null;
                                Iterator iterator = delimiters.iterator();

                                do {
                                    if (!iterator.hasNext()) break;

                                    Object next = iterator.next();
                                    String delim = (String) next;
                                    // Non-String sequences use the same scan as the String branch
                                    // but compare through StringUtils.regionMatches.
                                    if (StringUtils.regionMatches(delim, 0, string, pos, delim.length(), false)) {
                                        matched = next;
                                        break;
                                    }
                                } while (true);

                                String found = (String) matched;
                                if (found != null) {
                                    match = new Pair(pos, found);
                                    break sequenceSearch;
                                }

                                if (pos == end) {
                                    match = null;
                                    break;
                                }
                                pos += step;
                            }
                        }
                    }
                }

                if (match == null) return null;

                Object startIndexObj = match.getFirst();
                String foundDelim = (String) match.getSecond();
                int foundLength = foundDelim.length();
                // For example, delimiters "," and ";" on "a;b,c" from 0 match ";" at 1, giving (1,
                // 1).
                return new Pair(startIndexObj, foundLength);
            }

            case 2: {
                char[] delimiters = (char[]) payload;
                CharSequence string = (CharSequence) firstArg;
                int startIndex = (int) secondArg;
                string.getClass();

                // Payload is single characters: the first index of any of them from startIndex is
                // returned with length 1, or null if none is found.
                int index = StringUtils.indexOfAny(string, delimiters, startIndex, false);
                result = (index >= 0) ? new Pair(index, 1) : null;
                return result;
            }

            default: {
                CarScreen screen = (CarScreen) payload;
                ((Boolean) firstArg).getClass();
                String message = (String) secondArg;
                androidx.car.app.CarContext carContext = screen.carContext;

                String text;
                // A null message falls back to the car_done string resource.
                if (message == null) {
                    text = carContext.getString(R.string.car_done);
                    text.getClass();
                } else {
                    text = message;
                }

                CarToastHelper.makeText(carContext, text)
                        .show();

                // The screen is popped only after the toast is shown.
                screen.getScreenStack().pop();

                return Unit.INSTANCE;
            }
        }
    }
}
