/*
 * Static bridge between a call channel and map UI state: it holds shared mutable state (host,
 * channel, text fields, entry lists, a NavigationState), turns loosely typed maps into Place,
 * PlaceCategory, Maneuver and ThemeColors values, and sends outgoing calls. Every outgoing method
 * posts a runnable to mainHandler instead of acting at once, so those runnables run on the main
 * thread in the order posted. The parsers treat optional keys leniently, falling back to a default
 * when a key is missing or of another type, while required keys are cast directly and throw on a
 * wrong type or, for numbers, on absence.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MessageBridge {
    public static CarMapController host;
    public static CallChannel channel;
    /**
     * Bound to the main looper, so anything posted here runs on the main thread after the posting
     * method has returned.
     */
    public static final Handler mainHandler;
    public static final ArrayList entries;
    public static String primaryText;
    public static String secondaryText;
    public static String tertiaryText;
    public static String extraText;
    public static int count;
    public static StyleBundle current;
    public static boolean enabled;
    public static final ArrayList extraEntries;
    public static boolean active;
    public static NavigationState state;
    public static List items;
    public static List otherItems;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        entries = new ArrayList();
        extraEntries = new ArrayList();
        // Starts from a NavigationState with null fields, false flags and Kotlin's empty list for
        // its two list slots.
        state = new NavigationState(null, null, false, null, (List)EmptyList.INSTANCE, null, null, null, null, null, null, null, null, false, false, null, (List)EmptyList.INSTANCE, null, null, null, null, false, null, null, null, null, null);
        // Kotlin's read-only EmptyList, so these lists must be replaced by reassignment rather
        // than mutated in place.
        items = EmptyList.INSTANCE;
        otherItems = EmptyList.INSTANCE;
    }

    /**
     * Wraps the method name, arguments and reply sink in a ChannelInvokeRunnable and queues it;
     * the runnable runs later on the main thread, so nothing reaches the callback before this
     * returns.
     */
    public static final void invokeOnMain(final String method, final Map arguments, final ReplySink callback) {
        MessageBridge.mainHandler.post((Runnable)new ChannelInvokeRunnable(callback, method, arguments, 25));
    }

    /**
     * Queues a ChannelPostRunnable for the named method with a null argument map.
     */
    public static final void postEvent(final String method) {
        MessageBridge.mainHandler.post((Runnable)new ChannelPostRunnable(14, method, null));
    }

    /**
     * Builds a Place: id is cast straight to String, so a missing id passes through as null and a
     * non-String id throws ClassCastException. kind defaults to "recent", name to "", and address
     * stays null when absent or not a String. lat and lng are required: a missing value throws
     * NullPointerException on doubleValue.
     */
    public static final Place parsePlace(final Map map) {
        final Object idValue = map.get("id");
        final String id = (String)idValue;
        final Object kindValue = map.get("kind");
        String kind;
        // instanceof is false for null, so a wrong-typed kind is handled exactly like a missing
        // one.
        if (kindValue instanceof String) {
            kind = (String)kindValue;
        }
        else {
            kind = null;
        }
        if (kind == null) {
            kind = "recent";
        }
        final Object nameValue = map.get("name");
        String name;
        if (nameValue instanceof String) {
            name = (String)nameValue;
        }
        else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        final Object addressValue = map.get("address");
        String address;
        if (addressValue instanceof String) {
            address = (String)addressValue;
        }
        else {
            address = null;
        }
        final Object latValue = map.get("lat");
        // Any Number type is accepted; an Integer 52 becomes 52.0.
        final double lat = ((Number)latValue).doubleValue();
        final Object lngValue = map.get("lng");
        return new Place(id, kind, name, address, lat, ((Number)lngValue).doubleValue());
    }

    /**
     * Recursively parses a category tree. A node without a String label is null; otherwise type
     * defaults to "", children come from the "kinds" list, and nodes that fail to parse are
     * silently dropped instead of failing their parent. The icon is decoded from raw bytes when
     * present.
     */
    public static final PlaceCategory parseCategory(final Map map) {
        final Object labelValue = map.get("label");
        String label;
        if (labelValue instanceof String) {
            label = (String)labelValue;
        }
        else {
            label = null;
        }
        if (label == null) {
            return null;
        }
        final Object typeValue = map.get("type");
        String type;
        if (typeValue instanceof String) {
            type = (String)typeValue;
        }
        else {
            type = null;
        }
        if (type == null) {
            type = "";
        }
        // kinds holds the child maps; the loop below checks each element against Map, so a non-map
        // element throws ClassCastException.
        final Object kindsValue = map.get("kinds");
        List kindList;
        if (kindsValue instanceof List) {
            kindList = (List)kindsValue;
        }
        else {
            kindList = null;
        }
        List kinds;
        if ((kinds = kindList) == null) {
            kinds = (List)EmptyList.INSTANCE;
        }
        final ArrayList children = new ArrayList();
        for (final Map childMap : (List<Map>)kinds) {
            final PlaceCategory child = parseCategory((Map<?, ?>)childMap);
            if (child != null) {
                children.add((Object)child);
            }
        }
        // A category needs either its own type or at least one valid sub-category
        if (type.length() == 0 && children.isEmpty()) {
            // For example, {label: "Food", type: ""} with no kinds returns null, but the same map
            // with one valid child is kept with that child.
            return null;
        }
        final Object iconValue = map.get("icon");
        byte[] iconBytes;
        if (iconValue instanceof byte[]) {
            iconBytes = (byte[])iconValue;
        }
        else {
            iconBytes = null;
        }
        Bitmap icon;
        if (iconBytes != null) {
            // decodeByteArray returns null for bytes it cannot decode, leaving the category
            // without an icon.
            icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
        }
        else {
            icon = null;
        }
        return new PlaceCategory(type, label, icon, (List)children);
    }

    // Groups a flat list of numbers into [x, y] pairs
    public static final ArrayList toCoordinatePairs(final List list) {
        // Integer division drops an odd trailing value: a list of 5 numbers gives 2 pairs, taken
        // from indexes 0–1 and 2–3, and index 4 is ignored.
        final IntRange range = RangesKt.until(0, list.size() / 2);
        // Uses the range length as the initial capacity, since exactly one pair is added per range
        // step.
        final ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)range, 10));
        final IntProgressionIterator iterator = (IntProgressionIterator)range.iterator();
        while (iterator.hasNext()) {
            final int index = iterator.nextInt() * 2;
            final Object firstValue = list.get(index);
            final double first = ((Number)firstValue).doubleValue();
            final Object secondValue = list.get(index + 1);
            pairs.add((Object)new double[] { first, ((Number)secondValue).doubleValue() });
        }
        return pairs;
    }

    /**
     * Builds a Maneuver in which every key is optional: the icon is decoded from bytes, title
     * defaults to "", distanceM becomes an Integer or null, and ref, type and modifier stay null
     * when absent or not Strings.
     */
    public static final Maneuver parseManeuver(final Map map) {
        final Object iconValue = map.get("icon");
        byte[] iconBytes;
        if (iconValue instanceof byte[]) {
            iconBytes = (byte[])iconValue;
        }
        else {
            iconBytes = null;
        }
        Bitmap icon = null;
        if (iconBytes != null) {
            icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
        }
        final Object titleValue = map.get("title");
        String title;
        if (titleValue instanceof String) {
            title = (String)titleValue;
        }
        else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        final Object distanceValue = map.get("distanceM");
        Number distanceNumber;
        if (distanceValue instanceof Number) {
            distanceNumber = (Number)distanceValue;
        }
        else {
            distanceNumber = null;
        }
        Integer distance;
        if (distanceNumber != null) {
            // intValue truncates toward zero, so 152.7 metres becomes 152.
            distance = distanceNumber.intValue();
        }
        else {
            distance = null;
        }
        final Object refValue = map.get("ref");
        String ref;
        if (refValue instanceof String) {
            ref = (String)refValue;
        }
        else {
            ref = null;
        }
        final Object typeValue = map.get("type");
        String type;
        if (typeValue instanceof String) {
            type = (String)typeValue;
        }
        else {
            type = null;
        }
        final Object modifierValue = map.get("modifier");
        String modifier;
        if (modifierValue instanceof String) {
            modifier = (String)modifierValue;
        }
        else {
            modifier = null;
        }
        return new Maneuver(icon, title, distance, ref, type, modifier);
    }

    /**
     * Builds ThemeColors from a style map. style, route and casing are cast directly to String,
     * and halo and puck are required Numbers whose absence throws NullPointerException. The
     * traffic colours fall back to fixed hex strings, except trafficColor and trafficEdgeColor,
     * which stay null. The speed-gauge colours come from the optional "speed" sub-map, using
     * SpeedColors defaults for rim and face and fixed ints for ring and danger.
     */
    public static final ThemeColors parseMapStyle(final Map map) {
        final Object speedValue = map.get("speed");
        Map speed;
        if (speedValue instanceof Map) {
            speed = (Map)speedValue;
        }
        else {
            speed = null;
        }
        // A default SpeedColors instance, used only for its rim and face arrays when the speed map
        // has no valid pair.
        final SpeedColors defaults = new SpeedColors();
        final Object styleValue = map.get("style");
        final String style = (String)styleValue;
        final Object labelLayerValue = map.get("labelLayer");
        String labelLayer;
        if (labelLayerValue instanceof String) {
            labelLayer = (String)labelLayerValue;
        }
        else {
            labelLayer = null;
        }
        final Object routeValue = map.get("route");
        final String route = (String)routeValue;
        final Object casingValue = map.get("casing");
        final String casing = (String)casingValue;
        final Object haloValue = map.get("halo");
        final int halo = ((Number)haloValue).intValue();
        final Object puckValue = map.get("puck");
        final int puck = ((Number)puckValue).intValue();
        final Object trafficSlowValue = map.get("trafficSlow");
        String trafficSlowText;
        if (trafficSlowValue instanceof String) {
            trafficSlowText = (String)trafficSlowValue;
        }
        else {
            trafficSlowText = null;
        }
        String trafficSlow;
        if ((trafficSlow = trafficSlowText) == null) {
            trafficSlow = "#FF9500";
        }
        final Object trafficJamValue = map.get("trafficJam");
        String trafficJamText;
        if (trafficJamValue instanceof String) {
            trafficJamText = (String)trafficJamValue;
        }
        else {
            trafficJamText = null;
        }
        String trafficJam;
        if ((trafficJam = trafficJamText) == null) {
            trafficJam = "#E5322D";
        }
        final Object trafficJamEdgeValue = map.get("trafficJamEdge");
        String trafficJamEdgeText;
        if (trafficJamEdgeValue instanceof String) {
            trafficJamEdgeText = (String)trafficJamEdgeValue;
        }
        else {
            trafficJamEdgeText = null;
        }
        String trafficJamEdge;
        // The edge falls back to trafficJam but with its own default, so with neither key set the
        // edge gets "#F04242" while the jam colour gets "#E5322D"; with only trafficJam set, both
        // use that value.
        if ((trafficJamEdge = trafficJamEdgeText) == null) {
            // Falls back to the jam colour when no edge colour is given
            final Object jamFallbackValue = map.get("trafficJam");
            String jamFallbackText;
            if (jamFallbackValue instanceof String) {
                jamFallbackText = (String)jamFallbackValue;
            }
            else {
                jamFallbackText = null;
            }
            String jamFallback;
            if ((jamFallback = jamFallbackText) == null) {
                jamFallback = "#F04242";
            }
            trafficJamEdge = jamFallback;
        }
        final Object standstillEdgeValue = map.get("trafficStandstillEdge");
        String standstillEdgeText;
        if (standstillEdgeValue instanceof String) {
            standstillEdgeText = (String)standstillEdgeValue;
        }
        else {
            standstillEdgeText = null;
        }
        String standstillEdge;
        if ((standstillEdge = standstillEdgeText) == null) {
            standstillEdge = "#8E1010";
        }
        final Object trafficColorValue = map.get("trafficColor");
        String trafficColor;
        if (trafficColorValue instanceof String) {
            trafficColor = (String)trafficColorValue;
        }
        else {
            trafficColor = null;
        }
        final Object trafficEdgeColorValue = map.get("trafficEdgeColor");
        String trafficEdgeColor;
        if (trafficEdgeColorValue instanceof String) {
            trafficEdgeColor = (String)trafficEdgeColorValue;
        }
        else {
            trafficEdgeColor = null;
        }
        // readColorPair accepts a null speed map, so a style without "speed" reaches the defaults
        // for every gauge colour.
        int[] rim = readColorPair("rim", speed);
        if (rim == null) {
            rim = defaults.rim;
        }
        int[] face = readColorPair("face", speed);
        if (face == null) {
            face = defaults.face;
        }
        Object ringValue;
        if (speed != null) {
            ringValue = speed.get("ring");
        }
        else {
            ringValue = null;
        }
        Number ringNumber;
        if (ringValue instanceof Number) {
            ringNumber = (Number)ringValue;
        }
        else {
            ringNumber = null;
        }
        int ring;
        if (ringNumber != null) {
            // Read as a long and then narrowed, so a value above Integer.MAX_VALUE keeps its low
            // 32 bits, e.g. 4294967295 becomes -1.
            ring = (int)ringNumber.longValue();
        }
        else {
            // Fixed fallback when the speed map or its ring entry is missing or not a Number.
            ring = -13382401;
        }
        Object dangerValue;
        if (speed != null) {
            dangerValue = speed.get("danger");
        }
        else {
            dangerValue = null;
        }
        Number dangerNumber;
        if (dangerValue instanceof Number) {
            dangerNumber = (Number)dangerValue;
        }
        else {
            dangerNumber = null;
        }
        int danger;
        if (dangerNumber != null) {
            danger = (int)dangerNumber.longValue();
        }
        else {
            danger = -1756627;
        }
        final SpeedColors colors = new SpeedColors(rim, face, ring, danger);
        return new ThemeColors(style, labelLayer, route, casing, halo, puck, trafficSlow, trafficJam, trafficJamEdge, standstillEdge, trafficColor, trafficEdgeColor, colors);
    }

    // Reads a two-element list of colours, or null if absent or of another size
    public static final int[] readColorPair(final String key, final Map map) {
        Object value;
        if (map != null) {
            value = map.get((Object)key);
        }
        else {
            value = null;
        }
        List list;
        if (value instanceof List) {
            list = (List)value;
        }
        else {
            list = null;
        }
        if (list != null) {
            // Any other length, e.g. a list of three values, gives null so the caller uses its
            // default; each of the two elements must be a Number or the cast throws.
            if (list.size() == 2) {
                return new int[] { (int)((Number)list.get(0)).longValue(), (int)((Number)list.get(1)).longValue() };
            }
        }
        return null;
    }

    /**
     * Queues a startDrive call carrying the place's id, name, address and coordinates.
     */
    public static final void postStartDrive(final Place place) {
        // address may be null in this map, and lat and lng are boxed as Doubles.
        final Map arguments = MapsKt.mapOf(new Pair("id", place.id), new Pair("name", place.name), new Pair("address", place.address), new Pair("lat", place.lat), new Pair("lng", place.lng));
        MessageBridge.mainHandler.post((Runnable)new ChannelPostRunnable(14, "startDrive", (Map<String, ?>)arguments));
    }

    /**
     * Queues a stillThere call carrying the given id and the yes flag.
     */
    public static final void postStillThere(final String id, final boolean yes) {
        final Map arguments = MapsKt.mapOf(new Pair("id", id), new Pair("yes", yes));
        MessageBridge.mainHandler.post((Runnable)new ChannelPostRunnable(14, "stillThere", (Map<String, ?>)arguments));
    }

    // Cuts a sheet of square tiles, laid out in rows of the given column count, into separate bitmaps
    public static final ArrayList sliceIcons(final byte[] data, final int columns, final int tileCount, final double sizeDp) {
        // decodeByteArray returns null on unreadable data, which makes getWidth throw; columns of
        // 0 throws ArithmeticException in the division below.
        final Bitmap sheet = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Tile size comes from the sheet width alone, and tiles are square, so each row is taken
        // to be tileSize pixels tall.
        final int tileSize = sheet.getWidth() / columns;
        final IntRange range = RangesKt.until(0, tileCount);
        final ArrayList tiles = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)range, 10));
        final IntProgressionIterator iterator = (IntProgressionIterator)range.iterator();
        while (iterator.hasNext()) {
            final int index = iterator.nextInt();
            // Maps the index to a grid cell: with 4 columns and 64 px tiles, index 5 is column 1,
            // row 1, cut from x 64, y 64. A tileCount that reaches past the sheet makes
            // createBitmap throw.
            final Bitmap tile = Bitmap.createBitmap(sheet, index % columns * tileSize, index / columns * tileSize, tileSize, tileSize);
            // Each tile is drawn sizeDp wide: 64 px tiles at 48 dp give a density of 64 / 48 × 160 = 213.
            tile.setDensity((int)(tileSize / sizeDp * 160.0));
            tiles.add((Object)tile);
        }
        return tiles;
    }
}
