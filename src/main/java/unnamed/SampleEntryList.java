/*
 * Holds one untyped ArrayList that different methods read as different element types. The timeline
 * methods treat it as EventEntry objects sorted by ascending startUs: addEntry inserts in order,
 * getSample and the two sync lookups search it, and discardBefore trims its head. removeByName and
 * toHeaders read it as alternating name and value strings, and filterBy reads it as SampleFilter
 * objects, which the ConstraintTrackers constructor puts there. Each method casts elements as it
 * reads them, so a list filled one way throws ClassCastException in the methods that expect
 * another type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SampleEntryList implements EntryTimeline {
    /**
     * The timeline searches depend on ascending startUs order, which addEntry keeps; adding
     * elements by any other route must keep that order.
     */
    public final ArrayList entries;

    /**
     * The network source is created only on API 28 and later; below that it is left out of the list.
     */
    public SampleEntryList(ConstraintTrackers config) {
        // Throws NullPointerException at once if config is null, before any reader is built.
        config.getClass();
        SampleReader inputReader = new SampleReader((SourceFormat) config.inputFormat, 0);
        SampleReader bufferReader = new SampleReader((SampleBuffer) config.buffer);
        SampleReader outputReader = new SampleReader((SourceFormat) config.outputFormat, 4);
        SourceFormat sharedFormat = (SourceFormat) config.sharedFormat;
        // Both shared readers wrap the same sharedFormat and differ only in their int argument.
        SampleReader sharedReader = new SampleReader(sharedFormat, 2);
        SampleReader sharedAltReader = new SampleReader(sharedFormat, 3);
        PcmSampleSource pcmSource = new PcmSampleSource(sharedFormat);
        SampleSource sampleSource = new SampleSource(sharedFormat);
        NetworkCallbackSource networkSource;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = (Context) config.context;
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkSource = new NetworkCallbackSource(manager);
        } else {
            networkSource = null;
        }
        // The array order is the order in which filterBy later tests the filters and builds
        // providers.
        this.entries = ListUtils.toArrayList(new SampleFilter[]{
                inputReader,
                bufferReader,
                outputReader,
                sharedReader,
                sharedAltReader,
                pcmSource,
                sampleSource,
                networkSource
        });
    }

    @Override
    public ItemList getSample(long timeUs) {
        // i is the number of leading entries that start at or before timeUs, so i - 1 is the
        // latest of them; with starts 0, 10 and 20 and timeUs 15, i is 2 and the entry starting at
        // 10 is chosen.
        int i = indexBefore(timeUs);
        if (i == 0) {
            return ArrayItemList.EMPTY;
        }
        EventEntry entry = (EventEntry) entries.get(i - 1);
        long end = entry.endUs;
        // An end of -9223372036854775807L means the entry never ends; otherwise the entry is over
        // once timeUs reaches its end, and the result is empty.
        if ((end != -9223372036854775807L) && (timeUs >= end)) {
            return ArrayItemList.EMPTY;
        }
        return entry.payload;
    }

    @Override
    public long getNextSyncAfter(long timeUs) {
        // Returns the next time after timeUs at which the active entry changes, or Long.MIN_VALUE
        // if none exists; before the first start, the answer is that start.
        ArrayList entries = this.entries;
        if (entries.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((EventEntry) entries.get(0)).startUs) {
            return ((EventEntry) entries.get(0)).startUs;
        }
        for (int i = 1; i < entries.size(); i++) {
            EventEntry entry = (EventEntry) entries.get(i);
            long start = entry.startUs;
            if (timeUs < start) {
                long end = ((EventEntry) entries.get(i - 1)).endUs;
                // The previous entry's end wins only if it falls strictly between timeUs and the
                // next start; with entries 0 to 5 and 10 with no end, and timeUs 3, this returns 5
                // rather than 10.
                if (end != -9223372036854775807L && end > timeUs && end < start) {
                    return end;
                }
                return start;
            }
        }
        // timeUs is past the last start, so only the last entry's end can still lie ahead.
        EventEntry last = (EventEntry) KotlinUtils.last(entries);
        long end = last.endUs;
        if (end != -9223372036854775807L && timeUs < end) {
            return end;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public boolean addEntry(EventEntry entry, long timeUs) {
        long start = entry.startUs;
        // Entries without a start time are rejected, because ordering and every lookup depend on
        // startUs.
        Checks.checkArgument(start != -9223372036854775807L);
        // active starts out true when the new entry covers timeUs; a later-starting entry that has
        // already begun by timeUs turns it false.
        boolean active = (start <= timeUs) && ((entry.endUs == -9223372036854775807L) || (timeUs < entry.endUs));

        ArrayList entries = this.entries;
        int i = entries.size() - 1;
        // Scanning from the back puts the new entry after every entry with an equal or earlier
        // start, so equal starts keep their insertion order; with starts 0 and 8, adding start 5
        // at timeUs 9 clears active on seeing 8 and inserts at index 1, returning false.
        for (; i >= 0; i--) {
            if (start >= ((EventEntry) entries.get(i)).startUs) {
                entries.add(i + 1, entry);
                return active;
            }
            if (((EventEntry) entries.get(i)).startUs <= timeUs) {
                active = false;
            }
        }
        // No existing entry starts at or before the new one, so it goes to the front.
        entries.add(0, entry);
        return active;
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public long getSyncTimeAtOrAfter(long timeUs) {
        ArrayList entries = this.entries;
        if (entries.isEmpty() || timeUs < ((EventEntry) entries.get(0)).startUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < entries.size(); i++) {
            long start = ((EventEntry) entries.get(i)).startUs;
            if (timeUs == start) {
                return start;
            }
            if (timeUs < start) {
                EventEntry entry = (EventEntry) entries.get(i - 1);
                long end = entry.endUs;
                if (end != -9223372036854775807L && end <= timeUs) {
                    return end;
                }
                return entry.startUs;
            }
        }
        // timeUs is at or past the last start: this returns the last end if it has been reached,
        // otherwise the last start.
        EventEntry last = (EventEntry) KotlinUtils.last(entries);
        long end = last.endUs;
        if (end != -9223372036854775807L && timeUs >= end) {
            return end;
        }
        return last.startUs;
    }

    @Override
    public void discardBefore(long timeUs) {
        // Removes every entry whose start is at or before timeUs, including one still active at
        // that time; with starts 0, 10 and 20, discardBefore(10) leaves only the entry at 20.
        int i = indexBefore(timeUs);
        if (i > 0) {
            entries.subList(0, i).clear();
        }
    }

    public HeaderSet toHeaders() {
        // Each element must be a String, or toArray throws ArrayStoreException.
        String[] namesAndValues = (String[]) entries.toArray(new String[0]);
        return new HeaderSet(namesAndValues);
    }

    public List getAll() {
        ArrayList entries = this.entries;
        if (entries.isEmpty()) {
            // An empty list gives a shared immutable list; otherwise the caller gets its own copy,
            // and changing it does not touch entries.
            return Collections.emptyList();
        }
        synchronized (entries) {
            return new ArrayList(entries);
        }
    }

    /**
     * Linear scan that stops at the first start greater than timeUs, so entries that start exactly
     * at timeUs count as before it; it returns size when every entry has started.
     */
    public int indexBefore(long timeUs) {
        int i = 0;
        ArrayList entries = this.entries;
        while (i < entries.size()) {
            if (timeUs < ((EventEntry) entries.get(i)).startUs) {
                return i;
            }
            i++;
        }
        return entries.size();
    }

    /** Entries are stored as name/value pairs; removes every pair whose name matches. */
    public void removeByName(String name) {
        // Throws NullPointerException if name is null.
        name.getClass();
        ArrayList entries = this.entries;
        int i = 0;
        while (i < entries.size()) {
            // Only even indexes are compared, and names match without regard to case.
            if (name.equalsIgnoreCase((String) entries.get(i))) {
                // Both removals use index i because the list shifts left after the first; the name
                // and then its value are removed.
                entries.remove(i);
                entries.remove(i);
                // Together with the += 2 below, i stays the same, so the pair that has moved into
                // this slot is checked next; removing "a" from ["a","1","b","2"] leaves ["b","2"]
                // with i still 0.
                i -= 2;
            }
            i += 2;
        }
    }

    public ValueProvider filterBy(FilterSpec filter) {
        // Throws NullPointerException if filter is null.
        filter.getClass();
        ArrayList entries = this.entries;

        ArrayList<SampleFilter> filtered = new ArrayList<>();
        for (Object element : entries) {
            if (((SampleFilter) element).accepts(filter)) {
                filtered.add((SampleFilter) element);
            }
        }

        // collectionSizeOrDefault sizes the list to the number of filters kept.
        ArrayList<ValueProvider> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (SampleFilter sampleFilter : filtered) {
            // Each filter that accepts the spec builds one provider from the spec's criteria; the
            // providers are then grouped and combined into a single result.
            providers.add(sampleFilter.createProvider(filter.criteria));
        }

        ValueProvider[] array = (ValueProvider[]) CollectionCopies.toList(providers).toArray(new ValueProvider[0]);
        return FlowUtils.combine(new ProviderGroup(3, array));
    }

    /**
     * id 1 sets an initial capacity of 20; every other id starts with a default empty list.
     */
    public SampleEntryList(int id) {
        super();
        switch (id) {
            case 1:
                this.entries = new ArrayList(20);
                break;
            case 2:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
                new HashMap();
                new HashMap();
                break;
        }
    }
}
