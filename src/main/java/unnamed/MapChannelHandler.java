/*
 * Serves several small callbacks from one class, with the int variant fixed at construction
 * deciding what handleMethodCall and getComponent do; isViewFocused and apply ignore it.
 * handleMethodCall answers platform channel calls: variant 2 hands out and clears one pending
 * payload, variant 17 reports free storage bytes, and every other variant decodes messages into
 * the static fields of MessageBridge, then runs the tasks in MessageBridge.entries and replies
 * with null. The decoding reads loosely typed maps and lists. Some fields fall back to the
 * previous MessageBridge.state and others to fixed defaults, so each update replaces the whole
 * navigation state in one assignment. getComponent picks one of three TransportRegistrar factories
 * by variant, and the static helpers build messages by plain concatenation and always throw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;
import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.calrevex.wein.WeinApplication;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Implements four callback interfaces in one type, so the variant must match the intended use:
 * handleMethodCall treats any value other than 2 and 17 as the bridge handler, and getComponent
 * treats any value other than 7 and 8 as the default factory.
 */
public final class MapChannelHandler implements ViewFocusChecker, ValueMapper, PlatformCallHandler, ComponentProvider {
    // Selects which of the shared implementations this instance performs.
    public final int variant;

    /**
     * Stores the variant without checking it, so any int is accepted and unknown values fall into
     * the default branch of both switches.
     */
    public MapChannelHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Throws an IllegalArgumentException with no message and never returns normally.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Creates a checked Exception and throws it from a method with no throws clause. The throw is
     * caught at once and handed to sneakyThrow, whose erased cast lets the same Exception object
     * escape unchecked. The throw sneakyThrow(...) form only satisfies the compiler, because
     * sneakyThrow throws before it can return.
     */
    public static void throwChecked(String message) {
        try {
            throw new Exception(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only helper that declares its exception. The message is the prefix followed directly by
     * the value with no separator, so a prefix "missing: " and a value "a.txt" give "missing:
     * a.txt", and a null value gives "missing: null".
     */
    public static void throwFileNotFound(String prefix, Object value) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Joins the prefix, first and second without separators. For example, ("size ", 3, "px")
     * yields "size 3px". StringBuilder.append writes a null argument as the text null.
     */
    public static void throwIllegalArgumentOf2(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Uses the same concatenation with three values and throws the result as an
     * IllegalStateException.
     */
    public static void throwIllegalStateOf3(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Uses the same concatenation with four values, in argument order, and throws an
     * IllegalStateException.
     */
    public static void throwIllegalStateOf4(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Keeps cause as the new exception's cause so its stack trace stays attached; the message is
     * the prefix plus the value.
     */
    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /**
     * Throws an IllegalStateException with no message.
     */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Throws a RuntimeException whose message is the prefix followed directly by the value.
     */
    public static void throwRuntime(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    /**
     * Joins the prefix and three values without separators and throws an IllegalArgumentException.
     */
    public static void throwIllegalArgumentOf3(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Joins the prefix and value and throws an UnsupportedOperationException.
     */
    public static void throwUnsupported(String prefix, Object value) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Ignores the variant. View.hasFocus is true when the view itself or any of its descendants
     * holds focus, so a container with a focused child counts as focused.
     */
    @Override // unnamed.ViewFocusChecker
    public boolean isViewFocused(View view) {
        return view.hasFocus();
    }

    /**
     * Ignores the variant. The item must be a ValueHolder; any other type throws
     * ClassCastException, and a null item throws NullPointerException when the field is read.
     */
    @Override // unnamed.ValueMapper
    public Object apply(Object item) {
        return ((ValueHolder) item).value;
    }

    /**
     * Dispatches first on the variant and then on the call's method name. Variants 2 and 17 answer
     * notImplemented for unknown names. The default branch never does: an unknown or null name
     * still runs the pending MessageBridge.entries and replies success(null). On the normal paths
     * each branch replies exactly once before returning.
     */
    @Override // unnamed.ChannelCallHandler
    public void handleMethodCall(PlatformCall methodCall, ReplySink result) {
        switch (this.variant) {
            case 2:
                // Hands the stored payload out, then clears it, so a second take with nothing
                // stored in between answers null.
                if (KotlinUtils.areEqual((String) methodCall.method, "take")) {
                    result.success(PendingPayload.current);
                    PendingPayload.current = null;
                } else {
                    result.notImplemented();
                }
                return;
            case 17: {
                int defaultValue = WeinApplication.DEFAULT_VALUE;
                String method = (String) methodCall.method;
                // A missing path argument gets a null reply instead of a failure. StatFs throws
                // IllegalArgumentException for a path it cannot stat, and that case also replies
                // null, so a null reply means unknown rather than zero bytes.
                if (KotlinUtils.areEqual(method, "freeBytes")) {
                    String path = (String) methodCall.argument("path");
                    try {
                        // getAvailableBytes counts the bytes available to the app, boxed as a Long
                        // for the reply.
                        result.success(path == null ? null : Long.valueOf(new StatFs(path).getAvailableBytes()));
                    } catch (IllegalArgumentException unused) {
                        result.success(null);
                    }
                } else if (KotlinUtils.areEqual(method, "excludeFromBackup")) {
                    result.success(Boolean.TRUE);
                } else {
                    result.notImplemented();
                }
                return;
            }
            default: {
                CallChannel channel = MessageBridge.channel;
                Object arguments = methodCall.arguments;
                String method = (String) methodCall.method;
                // A null method skips every case and goes straight to running the pending entries
                // below.
                if (method != null) {
                    int hashCode = method.hashCode();
                    List emptyList = EmptyList.INSTANCE;
                    // The hashCode switch only narrows the name; each case still confirms it with
                    // equals. A different name whose hash collides falls to break and is treated
                    // like an unknown method.
                    switch (hashCode) {
                        case -1067310595:
                            // traffic, routeTraffic and pins each store their string payload, or
                            // null for a non-string payload. Each one increments
                            // MessageBridge.count on every call, even when the stored text is
                            // unchanged or null.
                            if (method.equals("traffic")) {
                                MessageBridge.secondaryText = arguments instanceof String ? (String) arguments : null;
                                MessageBridge.count++;
                                break;
                            }
                            break;
                        case -985774004:
                            if (method.equals("places")) {
                                // The payload must be a list of maps: a non-list throws
                                // ClassCastException, and each element is cast to Map before
                                // parsePlace. collectionSizeOrDefault only sets the ArrayList
                                // capacity, using the list size here. The new list replaces
                                // MessageBridge.items, so an empty payload clears it.
                                Iterable iterable = (List) arguments;
                                ArrayList places = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    places.add(MessageBridge.parsePlace((Map) it.next()));
                                }
                                MessageBridge.items = places;
                                break;
                            }
                            break;
                        case -838846263:
                            if (method.equals("update")) {
                                // Builds a complete NavigationState from a Map payload; a non-map
                                // throws ClassCastException. When absent, styles, routeId, route,
                                // car position, bearing, muted and routeFrom fall back to the
                                // previous state. Step, then, eta values, destination, arrow,
                                // zoom, dark, tilt, speed, street, alert and stillThere instead
                                // reset to null or empty. A value of the wrong type counts as
                                // absent rather than failing.
                                Map map = (Map) arguments;
                                Object carValue = map.get("car");
                                Map car = carValue instanceof Map ? (Map) carValue : null;
                                Object etaValue = map.get("eta");
                                Map eta = etaValue instanceof Map ? (Map) etaValue : null;
                                Object routeValue = map.get("route");
                                List routeList = routeValue instanceof List ? (List) routeValue : null;
                                ArrayList coordinatePairs = routeList != null ? MessageBridge.toCoordinatePairs(routeList) : null;
                                // Only the exact string driving sets this flag. A missing phase or
                                // any other value means not driving, which blanks routeId, route,
                                // street and routeFrom below.
                                boolean driving = KotlinUtils.areEqual(map.get("phase"), "driving");
                                Object styleDarkValue = map.get("styleDark");
                                if (!(styleDarkValue instanceof String)) {
                                    styleDarkValue = null;
                                }
                                String styleDark = (String) styleDarkValue;
                                if (styleDark == null) {
                                    styleDark = MessageBridge.state.styleDark;
                                }
                                Object styleLightValue = map.get("styleLight");
                                if (!(styleLightValue instanceof String)) {
                                    styleLightValue = null;
                                }
                                String styleLightText = (String) styleLightValue;
                                String styleLight = styleLightText == null ? MessageBridge.state.styleLight : styleLightText;
                                String routeId = null;
                                // Outside driving, routeId is forced to null even if the map
                                // carries one or the previous state had one.
                                if (driving) {
                                    Object routeIdValue = map.get("routeId");
                                    if (!(routeIdValue instanceof String)) {
                                        routeIdValue = null;
                                    }
                                    String routeIdText = (String) routeIdValue;
                                    routeId = routeIdText == null ? MessageBridge.state.routeId : routeIdText;
                                }
                                // Not driving gives the empty list, and driving with a route list
                                // gives the newly parsed pairs. Driving without a route key keeps
                                // the previous route. For example, after two driving updates where
                                // only the first carries route, the first route stays.
                                List route = driving ? coordinatePairs == null ? MessageBridge.state.route : coordinatePairs : emptyList;
                                Object latValue = car != null ? car.get("lat") : null;
                                Number latNumber = latValue instanceof Number ? (Number) latValue : null;
                                // Each car coordinate falls back on its own. A car map with only
                                // lat keeps the previous lng and bearing, and no car map at all
                                // keeps all three.
                                Double lat = latNumber != null ? Double.valueOf(latNumber.doubleValue()) : MessageBridge.state.lat;
                                Object lngValue = car != null ? car.get("lng") : null;
                                Number lngNumber = lngValue instanceof Number ? (Number) lngValue : null;
                                Double lng = lngNumber != null ? Double.valueOf(lngNumber.doubleValue()) : MessageBridge.state.lng;
                                Object bearingValue = car != null ? car.get("bearing") : null;
                                Number bearingNumber = bearingValue instanceof Number ? (Number) bearingValue : null;
                                Double bearing = bearingNumber != null ? Double.valueOf(bearingNumber.doubleValue()) : MessageBridge.state.bearing;
                                Object stepValue = map.get("step");
                                Map stepMap = stepValue instanceof Map ? (Map) stepValue : null;
                                // step and then are parsed only when they are maps; when absent
                                // they become null rather than keeping the earlier maneuvers.
                                Maneuver step = stepMap != null ? MessageBridge.parseManeuver(stepMap) : null;
                                Object thenValue = map.get("then");
                                Map thenMap = thenValue instanceof Map ? (Map) thenValue : null;
                                Maneuver nextStep = thenMap != null ? MessageBridge.parseManeuver(thenMap) : null;
                                Object arrivalValue = eta != null ? eta.get("arrivalMs") : null;
                                Number arrivalNumber = arrivalValue instanceof Number ? (Number) arrivalValue : null;
                                // The Number conversions truncate: a remainingSec of 12.9 becomes
                                // 12, while arrivalMs uses longValue so timestamps beyond the int
                                // range survive.
                                Long arrivalMs = arrivalNumber != null ? Long.valueOf(arrivalNumber.longValue()) : null;
                                Object remainingSecValue = eta != null ? eta.get("remainingSec") : null;
                                Number remainingSecNumber = remainingSecValue instanceof Number ? (Number) remainingSecValue : null;
                                Integer remainingSec = remainingSecNumber != null ? Integer.valueOf(remainingSecNumber.intValue()) : null;
                                Object remainingMValue = eta != null ? eta.get("remainingM") : null;
                                Number remainingMNumber = remainingMValue instanceof Number ? (Number) remainingMValue : null;
                                Integer remainingMeters = remainingMNumber != null ? Integer.valueOf(remainingMNumber.intValue()) : null;
                                // Both flags need a real Boolean true; a string "true" or an
                                // absent value gives false.
                                boolean rerouting = KotlinUtils.areEqual(map.get("rerouting"), Boolean.TRUE);
                                boolean arrived = KotlinUtils.areEqual(map.get("arrived"), Boolean.TRUE);
                                Object destinationValue = map.get("destination");
                                if (!(destinationValue instanceof String)) {
                                    destinationValue = null;
                                }
                                String destination = (String) destinationValue;
                                Object arrowValue = map.get("arrow");
                                List arrowList = arrowValue instanceof List ? (List) arrowValue : null;
                                // arrow defaults to the empty list rather than the previous arrow,
                                // so an update without arrow removes it.
                                List arrow = emptyList;
                                if (arrowList != null) {
                                    arrow = MessageBridge.toCoordinatePairs(arrowList);
                                }
                                Object arrowBearingValue = map.get("arrowBearing");
                                Number arrowBearingNumber = arrowBearingValue instanceof Number ? (Number) arrowBearingValue : null;
                                Double arrowBearing = arrowBearingNumber != null ? Double.valueOf(arrowBearingNumber.doubleValue()) : null;
                                Object zoomValue = map.get("zoom");
                                Number zoomNumber = zoomValue instanceof Number ? (Number) zoomValue : null;
                                Double zoom = zoomNumber != null ? Double.valueOf(zoomNumber.doubleValue()) : null;
                                Object darkValue = map.get("dark");
                                if (!(darkValue instanceof Boolean)) {
                                    darkValue = null;
                                }
                                Boolean dark = (Boolean) darkValue;
                                Object tiltValue = map.get("tilt");
                                Number tiltNumber = tiltValue instanceof Number ? (Number) tiltValue : null;
                                Double tilt = tiltNumber != null ? Double.valueOf(tiltNumber.doubleValue()) : null;
                                Object mutedValue = map.get("muted");
                                Boolean mutedFlag = mutedValue instanceof Boolean ? (Boolean) mutedValue : null;
                                // muted is kept from the previous state when it is absent or not a
                                // Boolean, unlike the other display flags here.
                                boolean muted = mutedFlag != null ? mutedFlag.booleanValue() : MessageBridge.state.muted;
                                // The street name is only shown while driving and never as an empty string.
                                String street = null;
                                if (driving) {
                                    Object streetValue = map.get("street");
                                    street = streetValue instanceof String ? (String) streetValue : null;
                                    if (street == null || street.length() <= 0) {
                                        street = null;
                                    }
                                }
                                Object speedValue = map.get("speed");
                                Map speed = speedValue instanceof Map ? (Map) speedValue : null;
                                SpeedInfo speedInfo;
                                // A speed map builds SpeedInfo with fallbacks: missing text shows
                                // --, a missing unit becomes the empty string, limit may stay
                                // null, speeding needs a Boolean true, and ring defaults to 0.0.
                                // Without a speed map, speedInfo is null.
                                if (speed != null) {
                                    Object textValue = speed.get("text");
                                    String text = textValue instanceof String ? (String) textValue : null;
                                    Object unitValue = speed.get("unit");
                                    String unit = unitValue instanceof String ? (String) unitValue : null;
                                    Object limitValue = speed.get("limit");
                                    String limit = limitValue instanceof String ? (String) limitValue : null;
                                    boolean speeding = KotlinUtils.areEqual(speed.get("speeding"), Boolean.TRUE);
                                    Object ringValue = speed.get("ring");
                                    Number ringNumber = ringValue instanceof Number ? (Number) ringValue : null;
                                    double ring = ringNumber != null ? ringNumber.doubleValue() : 0.0d;
                                    speedInfo = new SpeedInfo(text == null ? "--" : text, unit == null ? "" : unit, limit, speeding, ring);
                                } else {
                                    speedInfo = null;
                                }
                                RoutePosition routeFrom;
                                // routeFrom is kept only while driving. A routeFrom map needs
                                // numeric segment, lat and lng to build a new position, and
                                // segment is truncated by intValue; if any of the three is
                                // missing, the previous position stays. With no routeFrom map, a
                                // newly sent route resets it to null, while an update that sends
                                // no route keeps the previous position.
                                if (driving) {
                                    if (map.get("routeFrom") instanceof Map) {
                                        Map routeFromMap = (Map) map.get("routeFrom");
                                        Object segmentValue = routeFromMap.get("segment");
                                        Number segmentNumber = segmentValue instanceof Number ? (Number) segmentValue : null;
                                        Integer segment = segmentNumber != null ? Integer.valueOf(segmentNumber.intValue()) : null;
                                        Object fromLatValue = routeFromMap.get("lat");
                                        Number fromLatNumber = fromLatValue instanceof Number ? (Number) fromLatValue : null;
                                        Double fromLat = fromLatNumber != null ? Double.valueOf(fromLatNumber.doubleValue()) : null;
                                        Object fromLngValue = routeFromMap.get("lng");
                                        Number fromLngNumber = fromLngValue instanceof Number ? (Number) fromLngValue : null;
                                        Double fromLng = fromLngNumber != null ? Double.valueOf(fromLngNumber.doubleValue()) : null;
                                        if (segment != null && fromLat != null && fromLng != null) {
                                            routeFrom = new RoutePosition(segment.intValue(), fromLat.doubleValue(), fromLng.doubleValue());
                                        } else {
                                            routeFrom = MessageBridge.state.routeFrom;
                                        }
                                    } else if (coordinatePairs == null) {
                                        routeFrom = MessageBridge.state.routeFrom;
                                    } else {
                                        routeFrom = null;
                                    }
                                } else {
                                    routeFrom = null;
                                }
                                Object alertValue = map.get("alert");
                                Map alertMap = alertValue instanceof Map ? (Map) alertValue : null;
                                AlertInfo alert = null;
                                // An alert exists only when its key is a string; title and
                                // subtitle then default to empty strings. decodeByteArray returns
                                // null for bytes it cannot decode, so icon can be null even when
                                // bytes were sent.
                                if (alertMap != null) {
                                    Object keyValue = alertMap.get("key");
                                    String alertKey = keyValue instanceof String ? (String) keyValue : null;
                                    if (alertKey != null) {
                                        Object titleValue = alertMap.get("title");
                                        String title = titleValue instanceof String ? (String) titleValue : null;
                                        if (title == null) {
                                            title = "";
                                        }
                                        Object subtitleValue = alertMap.get("subtitle");
                                        String subtitle = subtitleValue instanceof String ? (String) subtitleValue : null;
                                        if (subtitle == null) {
                                            subtitle = "";
                                        }
                                        Object iconValue = alertMap.get("icon");
                                        byte[] iconBytes = iconValue instanceof byte[] ? (byte[]) iconValue : null;
                                        Bitmap icon = iconBytes != null ? BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length) : null;
                                        alert = new AlertInfo(alertKey, title, subtitle, icon);
                                    }
                                }
                                Object stillThereValue = map.get("stillThere");
                                Map stillThereMap = stillThereValue instanceof Map ? (Map) stillThereValue : null;
                                StillTherePrompt stillThere = null;
                                // The prompt is built only when id is a string. Defaults fill the
                                // rest: empty title and subtitle, button labels OK and No, a
                                // 10-second timeout, and an icon decoded as for alerts. seconds is
                                // truncated by intValue, so 7.8 becomes 7.
                                if (stillThereMap != null) {
                                    Object idValue = stillThereMap.get("id");
                                    String promptId = idValue instanceof String ? (String) idValue : null;
                                    if (promptId != null) {
                                        Object titleValue = stillThereMap.get("title");
                                        String title = titleValue instanceof String ? (String) titleValue : null;
                                        if (title == null) {
                                            title = "";
                                        }
                                        Object subtitleValue = stillThereMap.get("subtitle");
                                        String subtitle = subtitleValue instanceof String ? (String) subtitleValue : null;
                                        if (subtitle == null) {
                                            subtitle = "";
                                        }
                                        Object yesValue = stillThereMap.get("yes");
                                        String yes = yesValue instanceof String ? (String) yesValue : null;
                                        if (yes == null) {
                                            yes = "OK";
                                        }
                                        Object noValue = stillThereMap.get("no");
                                        String no = noValue instanceof String ? (String) noValue : null;
                                        if (no == null) {
                                            no = "No";
                                        }
                                        Object secondsValue = stillThereMap.get("seconds");
                                        Number secondsNumber = secondsValue instanceof Number ? (Number) secondsValue : null;
                                        int seconds = secondsNumber != null ? secondsNumber.intValue() : 10;
                                        Object iconValue = stillThereMap.get("icon");
                                        byte[] iconBytes = iconValue instanceof byte[] ? (byte[]) iconValue : null;
                                        Bitmap icon = iconBytes != null ? BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length) : null;
                                        stillThere = new StillTherePrompt(promptId, title, subtitle, yes, no, seconds, icon);
                                    }
                                }
                                // Every fallback above reads MessageBridge.state, so all of them
                                // must run before this assignment replaces it. The arguments
                                // follow the NavigationState constructor's order.
                                MessageBridge.state = new NavigationState(styleDark, styleLight, driving, routeId, route, lat, lng, bearing, step, nextStep, arrivalMs, remainingSec, remainingMeters, rerouting, arrived, destination, arrow, arrowBearing, zoom, dark, tilt, muted, speedInfo, routeFrom, street, alert, stillThere);
                                break;
                            }
                            break;
                        case -263613580:
                            if (method.equals("routeTraffic")) {
                                // Follows the traffic pattern but stores into tertiaryText.
                                MessageBridge.tertiaryText = arguments instanceof String ? (String) arguments : null;
                                MessageBridge.count++;
                                break;
                            }
                            break;
                        case -256560219:
                            if (method.equals("reportTypes")) {
                                // Unlike places, a non-list payload is tolerated and treated as
                                // empty, which clears otherItems. Elements must still be maps, and
                                // null results from parseCategory are dropped, so the stored list
                                // can be shorter than the input.
                                List typeList = arguments instanceof List ? (List) arguments : null;
                                List source = typeList != null ? typeList : emptyList;
                                ArrayList reportTypes = new ArrayList();
                                Iterator it = source.iterator();
                                while (it.hasNext()) {
                                    PlaceCategory placeLabel = MessageBridge.parseCategory((Map) it.next());
                                    if (placeLabel != null) {
                                        reportTypes.add(placeLabel);
                                    }
                                }
                                MessageBridge.otherItems = reportTypes;
                                break;
                            }
                            break;
                        case 3327647:
                            if (method.equals("look")) {
                                // Required keys are cast without checks. A missing or wrongly
                                // typed value throws NullPointerException or ClassCastException
                                // before MessageBridge.current is assigned, so the previous bundle
                                // stays. Only mapData is optional.
                                Map look = (Map) arguments;
                                Object pixelRatioValue = look.get("pixelRatio");
                                double pixelRatio = ((Number) pixelRatioValue).doubleValue();
                                Object vehicleValue = look.get("vehicle");
                                Map vehicle = (Map) vehicleValue;
                                Object columnsValue = vehicle.get("columns");
                                int columns = ((Number) columnsValue).intValue();
                                Object framesValue = vehicle.get("frames");
                                int frames = ((Number) framesValue).intValue();
                                Object driveDpValue = vehicle.get("driveDp");
                                double driveDp = ((Number) driveDpValue).doubleValue();
                                Object homeDpValue = vehicle.get("homeDp");
                                double homeDp = ((Number) homeDpValue).doubleValue();
                                Object lightValue = look.get("light");
                                ThemeColors lightStyle = MessageBridge.parseMapStyle((Map) lightValue);
                                Object darkValue = look.get("dark");
                                ThemeColors darkStyle = MessageBridge.parseMapStyle((Map) darkValue);
                                Object imagesValue = look.get("images");
                                Iterable images = (List) imagesValue;
                                ArrayList cachedImages = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                                Iterator it = images.iterator();
                                while (it.hasNext()) {
                                    Map image = (Map) it.next();
                                    Object pngValue = image.get("png");
                                    byte[] png = (byte[]) pngValue;
                                    Object nameValue = image.get("name");
                                    String name = (String) nameValue;
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
                                    // The density is 160 times pixelRatio, truncated to int: a
                                    // pixelRatio of 2.0 gives 320 and 1.5 gives 240, which Android
                                    // scales against its 160 dpi baseline. If the png bytes do not
                                    // decode, decodeByteArray returns null and this call throws.
                                    bitmap.setDensity((int) (160.0d * pixelRatio));
                                    // Each image is flagged sdf only when the map holds a Boolean
                                    // true; an absent flag means false.
                                    boolean sdf = KotlinUtils.areEqual(image.get("sdf"), Boolean.TRUE);
                                    cachedImages.add(new CachedImage(name, bitmap, sdf));
                                }
                                Object lineWidthValue = look.get("lineWidth");
                                // Widths and the turn values are read as strings, not numbers, so
                                // a numeric value here throws ClassCastException.
                                String lineWidth = (String) lineWidthValue;
                                Object casingWidthValue = look.get("casingWidth");
                                String casingWidth = (String) casingWidthValue;
                                Object turnValue = look.get("turn");
                                Map turn = (Map) turnValue;
                                Object turnCasingValue = turn.get("casing");
                                String turnCasing = (String) turnCasingValue;
                                Object turnCasingWidthValue = turn.get("casingWidth");
                                String turnCasingWidth = (String) turnCasingWidthValue;
                                Object turnWidthValue = turn.get("width");
                                String turnWidth = (String) turnWidthValue;
                                Object headValue = turn.get("head");
                                String head = (String) headValue;
                                Object headSizeValue = turn.get("headSize");
                                String headSize = (String) headSizeValue;
                                DecoderConfig decoderConfig = new DecoderConfig(turnCasing, turnCasingWidth, turnWidth, head, headSize, 1);
                                Object driveValue = vehicle.get("drive");
                                // The drive and home sheets are sliced with the same columns and
                                // frames counts and differ only in their own dp size.
                                ArrayList driveFrames = MessageBridge.sliceIcons((byte[]) driveValue, columns, frames, driveDp);
                                Object homeValue = vehicle.get("home");
                                ArrayList homeFrames = MessageBridge.sliceIcons((byte[]) homeValue, columns, frames, homeDp);
                                Object haloDpValue = vehicle.get("haloDp");
                                double haloDp = ((Number) haloDpValue).doubleValue();
                                Object puckDpValue = vehicle.get("puckDp");
                                double puckDp = ((Number) puckDpValue).doubleValue();
                                CarIcons vehicleSprites = new CarIcons(driveFrames, homeFrames, haloDp, puckDp);
                                Object mapDataValue = look.get("mapData");
                                Map mapData = mapDataValue instanceof Map ? (Map) mapDataValue : null;
                                TrafficStyle mapDataStyle;
                                // Each mapData field is optional. Sizes and widths fall back to
                                // null, and the minimum zoom levels default to 11 for pins, 13 for
                                // features and for wazerMinZoom, and 12 for jam badges.
                                if (mapData != null) {
                                    Object pinSizeValue = mapData.get("pinSize");
                                    String pinSize = pinSizeValue instanceof String ? (String) pinSizeValue : null;
                                    Object pinMinZoomValue = mapData.get("pinMinZoom");
                                    float pinMinZoom = pinMinZoomValue instanceof Number ? ((Number) pinMinZoomValue).floatValue() : 11.0F;
                                    Object featureSizeValue = mapData.get("featureSize");
                                    String featureSize = featureSizeValue instanceof String ? (String) featureSizeValue : null;
                                    Object featureMinZoomValue = mapData.get("featureMinZoom");
                                    float featureMinZoom = featureMinZoomValue instanceof Number ? ((Number) featureMinZoomValue).floatValue() : 13.0F;
                                    Object trafficWidthValue = mapData.get("trafficWidth");
                                    String trafficWidth = trafficWidthValue instanceof String ? (String) trafficWidthValue : null;
                                    Object wazerMinZoomValue = mapData.get("wazerMinZoom");
                                    float wazerMinZoom = wazerMinZoomValue instanceof Number ? ((Number) wazerMinZoomValue).floatValue() : 13.0F;
                                    Object routeTrafficWidthValue = mapData.get("routeTrafficWidth");
                                    String routeTrafficWidth = routeTrafficWidthValue instanceof String ? (String) routeTrafficWidthValue : null;
                                    Object trafficCoreWidthValue = mapData.get("trafficCoreWidth");
                                    String trafficCoreWidth = trafficCoreWidthValue instanceof String ? (String) trafficCoreWidthValue : null;
                                    Object trafficOffsetValue = mapData.get("trafficOffset");
                                    String trafficOffset = trafficOffsetValue instanceof String ? (String) trafficOffsetValue : null;
                                    Object routeTrafficDashesValue = mapData.get("routeTrafficDashes");
                                    String routeTrafficDashes = routeTrafficDashesValue instanceof String ? (String) routeTrafficDashesValue : null;
                                    Object jamBadgeMinZoomValue = mapData.get("jamBadgeMinZoom");
                                    float jamBadgeMinZoom = jamBadgeMinZoomValue instanceof Number ? ((Number) jamBadgeMinZoomValue).floatValue() : 12.0F;
                                    mapDataStyle = new TrafficStyle(pinSize, pinMinZoom, featureSize, featureMinZoom, trafficWidth, wazerMinZoom, routeTrafficWidth, trafficCoreWidth, trafficOffset, routeTrafficDashes, jamBadgeMinZoom);
                                } else {
                                    mapDataStyle = null;
                                }
                                // The whole bundle is replaced, so a look call without mapData
                                // sets the traffic style to null even if an earlier call supplied
                                // one.
                                MessageBridge.current = new StyleBundle(lightStyle, darkStyle, cachedImages, lineWidth, casingWidth, decoderConfig, vehicleSprites, mapDataStyle);
                                break;
                            }
                            break;
                        case 3441022:
                            if (method.equals("pins")) {
                                // Stores into primaryText and, like traffic, increments count.
                                MessageBridge.primaryText = arguments instanceof String ? (String) arguments : null;
                                MessageBridge.count++;
                                break;
                            }
                            break;
                        case 96784904:
                            if (method.equals("error")) {
                                // Stores its text like the other string calls but does not
                                // increment count.
                                MessageBridge.extraText = arguments instanceof String ? (String) arguments : null;
                                break;
                            }
                            break;
                        case 99162322:
                            if (method.equals("hello")) {
                                // The ready event is posted only when MessageBridge.active is
                                // already set; enabled is set either way.
                                if (MessageBridge.active) {
                                    MessageBridge.postEvent("ready");
                                }
                                MessageBridge.enabled = true;
                                // Replay the events queued before the other side said hello.
                                ArrayList eventQueue = MessageBridge.extraEntries;
                                Iterable queued = CollectionCopies.toList(eventQueue);
                                // The queue is cleared right after toList and before any replay is
                                // posted, so the replay walks the list that toList returned.
                                eventQueue.clear();
                                Iterator it = queued.iterator();
                                while (it.hasNext()) {
                                    // Each queued ActionTask is wrapped in a DelegatingRunnable
                                    // and posted to mainHandler instead of running inline, in the
                                    // order of the queued list.
                                    MessageBridge.mainHandler.post(new DelegatingRunnable(2, (ActionTask) it.next()));
                                }
                                // hello replies and returns here, skipping the entries loop that
                                // every other default-branch call runs.
                                result.success(null);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Every default-branch call except hello ends here, including unknown and null
                // names. Each task in the list that toList returns for MessageBridge.entries runs
                // on the calling thread, in that list's order, before the reply.
                Iterator pending = CollectionCopies.toList(MessageBridge.entries).iterator();
                while (pending.hasNext()) {
                    ((ActionTask) pending.next()).execute();
                }
                // The reply is null even for unrecognized names, so the sender cannot tell them
                // apart from handled calls by the response.
                result.success(null);
                return;
            }
        }
    }

    @Override // unnamed.ComponentProvider
    public Object getComponent(ComponentLookup container) {
        // Any variant other than 7 or 8, including 2 and 17, gets the default factory; the
        // container is passed through unchanged.
        switch (this.variant) {
            case 7:
                return TransportRegistrar.backendTransportFactory(container);
            case 8:
                return TransportRegistrar.legacyTransportFactory(container);
            default:
                return TransportRegistrar.defaultTransportFactory(container);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so nothing is checked and the
        // Throwable is thrown as it is. T is inferred as an unchecked type at the call site, so
        // the compiler asks for no throws clause. The declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
