/*
 * Shows a MapLibre map on a car head-unit surface and keeps it in step with the shared navigation
 * state. When a surface arrives, onSurfaceAvailable routes a virtual display into it and hosts a
 * MapView plus legend, turn-arrow and status overlays in a Presentation. render reads
 * MessageBridge state, reloads the style when the URL or bundle changes, and otherwise fills the
 * GeoJSON sources that applyStyle adds. Between location fixes the car glides along a short path:
 * render builds the path and its cumulative distances, then interpolateCarState and updateCarFrame
 * move the marker per frame through Choreographer callbacks. Gestures turn off autoZoom and drive
 * the camera directly; resetState brings following back, and release tears everything down.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.car.app.SurfaceContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.Transform;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CarMapController implements FrameListener {

    /**
     * True while carFrameCallback is posted for a fling; stopFrameLoop clears it and removes that
     * callback, so the flag and the Choreographer registration change together.
     */
    public boolean frameScheduled;
    /**
     * Fling velocities stored by onFling, which also resets lastFrameTime to 0 before posting
     * carFrameCallback.
     */
    public float flingVelocityX;
    public float flingVelocityY;
    /**
     * Frame time of the last route trim in updateCarFrame; it holds updateRouteLine to at most
     * once per 200 ms while the car animates.
     */
    public long touchTime;
    /**
     * Set when startFrameLoop raises the MapView to 60 fps, so later calls skip setMaximumFps;
     * release clears it.
     */
    public boolean highFpsActive;
    /**
     * Start and end poses of the current car glide. A null carTo means no fix has been rendered,
     * and interpolateCarState then returns null.
     */
    public CarState carFrom;
    public CarState carTo;
    public long lastCarUpdate;
    /**
     * Animation start in milliseconds from System.nanoTime() / 1000000 and length in ms; a
     * duration of 0 makes the car jump straight to carTo.
     */
    public long animStartTime;
    public long animDuration;
    /**
     * Copied from the state on each render with a position; it picks the driving or idle icon set
     * and scale, and enables route trimming in updateCarFrame.
     */
    public boolean driving;
    /**
     * Keeps a single routeFrameCallback posted: render posts only when this is false, and
     * startFrameLoop removes the callback and clears the flag.
     */
    public boolean frameCallbackPosted;
    /**
     * Last heading accepted by render: it is replaced only while the parsed speed is at least 5 or
     * when no heading is stored yet.
     */
    public Double lastHeading;
    public double displayBearing;
    /**
     * Tasks run by resetState, adjustZoomOffset and onScroll after the camera mode changes; they
     * are null until assigned elsewhere, and every call site checks for that.
     */
    public CarActionTask zoomAnimator;
    public CarActionTask tiltAnimator;
    /**
     * Both are created in onSurfaceAvailable and released in release, which dismisses the
     * presentation before releasing the display it draws on.
     */
    public VirtualDisplay virtualDisplay;
    public Presentation presentation;
    /**
     * Camera target built by render while autoZoom is on: zoom, tilt, 3D flag, visible height in
     * dp and pixel insets of the visible area on each side.
     */
    public FrameParams cameraState;
    public MapView mapView;
    /**
     * Camera zoom and tilt captured by render when either is null; resetState and release set both
     * back to null so the next render captures them again.
     */
    public Double savedZoom;
    public MapLibreMap mapController;
    public Double savedTilt;
    /**
     * Loaded style that the sources live in. It is null until a style finishes loading and
     * whenever render starts a new style, and render pushes no map data while it is null.
     */
    public Style mapStyle;
    public long lastFrameTime;
    /**
     * Style URL and bundle of the last style request; render compares them to decide whether the
     * style must be reloaded.
     */
    public String lastStyleUrl;
    public StyleBundle lastStyleData;
    /**
     * Route id whose geometry was last drawn; null forces a redraw on the next render.
     */
    public String lastRouteKey;
    /**
     * Turn coordinates last sent to the "wein-turn" source; null forces the next render to resend
     * them.
     */
    public List lastRoutePoints;
    /**
     * MessageBridge.count at the last pins and traffic update; null forces a refresh.
     */
    public Integer lastPinsVersion;
    public FrameLayout carLayerContainer;
    public LegendView legendView;
    public ArrowView arrowView;
    public TextView statusText;
    /**
     * When true, updateLayout places the legend at side + padding instead of centring it in the
     * spare side area.
     */
    public boolean compactLayout;
    /**
     * scheduleHide times hideRunnable from this value, firing 2 s after it but never sooner than
     * 300 ms.
     */
    public long lastUserInteraction;
    /**
     * Wall-clock time of the last saved position; render stores lastLat and lastLng at most once
     * every 30 s.
     */
    public long lastLocationUpdate;
    public final androidx.car.app.CarContext context;
    /**
     * Set by updateLayout: the status text is shown only when the usable area is at least 102 dp
     * tall after padding.
     */
    public boolean textVisible;
    /**
     * Which side the legend sits against, chosen in updateLayout from the free space left and
     * right of the usable area.
     */
    public boolean limitOnLeft;
    /**
     * Main-looper handler, so hideRunnable and refreshRunnable run on the thread that owns the
     * views and the map.
     */
    public final Handler handler;
    public final MapViewTask hideRunnable;
    /**
     * Surface size, the host's visible area and its stable area, all in surface pixels. An empty
     * visibleBounds means the whole surface is used, and safeBounds narrows it when they overlap.
     */
    public Rect fullBounds;
    public Rect visibleBounds;
    public Rect safeBounds;
    /**
     * Pixels per dp, dpi / 160; for example 320 dpi gives 2.0, so 8 dp padding is 16 px.
     */
    public float density;
    public final kotlin.collections.ArrayDeque cameraUpdater;
    public final MapViewTask refreshRunnable;
    public final MapFrameCallback carFrameCallback;
    /**
     * The path the car glides along: routePoints from the drawn pose to the new fix,
     * routeDistances[i] the metres from the path start to point i, and routeIndex the route index
     * matched to the new fix, or -1.
     */
    public List routePoints;
    public double[] routeDistances;
    public int routeIndex;
    /**
     * Full route as [lat, lng] arrays; every use swaps them into Point.fromLngLat(lng, lat).
     */
    public List routeGeometry;
    public final MapFrameCallback routeFrameCallback;
    /**
     * Settings file "wein_car" holding zoomOffset2, lastStyle, lastLat and lastLng.
     */
    public final SharedPreferences preferences;
    /**
     * True while the camera follows the car; scroll, fling and activate set it false, and
     * resetState turns it back on.
     */
    public boolean autoZoom;
    public ThemeMode themeMode;
    /**
     * User zoom adjustment added to the automatic zoom, kept between -3 and 3 and saved as
     * zoomOffset2.
     */
    public double zoomOffset;
    // active: pan mode has started; destroyed: released with the car surface.
    public boolean active;
    public boolean destroyed;

    public CarMapController(androidx.car.app.CarContext carContext) {

        super();
        context = carContext;

        // Text starts visible and the legend sits left until updateLayout measures a surface.
        this.textVisible = true;
        this.limitOnLeft = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new MapViewTask(this, 0);
        this.fullBounds = new Rect();
        this.visibleBounds = new Rect();
        this.safeBounds = new Rect();
        this.density = 1.0f;
        this.cameraUpdater = new kotlin.collections.ArrayDeque();
        this.refreshRunnable = new MapViewTask(this, 1);
        this.carFrameCallback = new MapFrameCallback(this, 0);
        // Empty path, no distances and index -1 mean no glide is in progress; interpolateCarState
        // then returns carTo as it is.
        this.routePoints = EmptyList.INSTANCE;
        this.routeDistances = new double[0];
        this.routeIndex = -1;
        this.routeGeometry = EmptyList.INSTANCE;
        this.routeFrameCallback = new MapFrameCallback(this, 1);

        SharedPreferences prefs = carContext.getSharedPreferences("wein_car", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.autoZoom = true;
        this.themeMode = ThemeMode.AUTO;
        // Restores the saved zoom offset, or 0 when it was never stored.
        this.zoomOffset = prefs.getFloat("zoomOffset2", 0.0f);
    }

    /**
     * Adds the route, traffic, turn, pin and car sources and layers to a loaded style.
     */
    public static void applyStyle(Style style, StyleBundle styleData, ThemeColors themeColors) {
        // Icon size used by the pin and car layers when the bundle gives no size expression.
        Float defaultIconSize = 1.0f;
        // Sources are added before the layers that name them, since a layer refers to its source
        // by id.
        style.addSource(new GeoJsonSource("wein-route"));
        style.addSource(new GeoJsonSource("wein-car"));
        if (styleData != null) {
            // Bundle images are registered first so that icon-image names used by the pin and turn
            // layers resolve.
            for (CachedImage cached : (ArrayList<CachedImage>) styleData.images) {
                style.addImage(cached.key, cached.bitmap, cached.flag);
            }
        }

        // Width expressions from the bundle; when either is null the casing falls back to 13 and
        // the route to 9.
        StyleExpression routeWidthExpression = styleData != null ? ExpressionParser.parse(styleData.routeWidth) : null;
        StyleExpression casingWidthExpression = styleData != null ? ExpressionParser.parse(styleData.casingWidth) : null;

        // Layers are inserted below this layer when the style provides it.
        String beforeId;
        // The anchor is kept only if the loaded style has that layer; otherwise every anchored
        // layer below is appended on top of the style instead.
        if (themeColors == null || (beforeId = themeColors.beforeLayerId) == null || style.getLayer(beforeId) == null) {
            beforeId = null;
        }

        // addLayerBelow always inserts directly under beforeId, so each layer added later lands
        // above the earlier ones: casing, traffic, flow and route stack in that order from the
        // bottom.
        Layer casingLayer = new LineLayer("wein-route-casing", "wein-route");
        // Color.parseColor throws IllegalArgumentException on a malformed string, so theme colours
        // must be in a form it accepts; the result is turned into an rgba string for the paint
        // property.
        int casingArgb = Color.parseColor(themeColors != null ? themeColors.casingColor : "#0B5F99");
        PaintProperty casingColor = new PaintProperty("line-color", ColorStrings.toRgbaString(casingArgb));
        PaintProperty casingWidth;
        if (casingWidthExpression != null) {
            casingWidth = LayerProps.lineWidth(casingWidthExpression);
        } else {
            Float defaultCasingWidth = 13.0f;
            casingWidth = new PaintProperty("line-width", defaultCasingWidth);
        }
        casingLayer.setProperties(casingColor, casingWidth, LayerProps.lineCap("round"), LayerProps.lineJoinRound());
        if (beforeId != null) {
            style.addLayerBelow(casingLayer, beforeId);
        } else {
            style.addLayer(casingLayer);
        }
        style.addSource(new GeoJsonSource("wein-route-traffic"));

        TrafficStyle traffic;
        String trafficWidthText;
        StyleExpression trafficWidth;
        // Traffic width comes from the bundle as an expression, or a fixed 23 otherwise.
        if (styleData != null && (traffic = styleData.traffic) != null && (trafficWidthText = traffic.trafficWidth) != null) {
            trafficWidth = ExpressionParser.parse(trafficWidthText);
        } else {
            Float defaultTrafficWidth = 23.0f;
            trafficWidth = new LiteralExpression(defaultTrafficWidth);
        }
        String trafficColorText;
        StyleExpression trafficColorExpression;
        // A theme colour expression, when present, replaces the state-based colour match for both
        // route and area traffic.
        if (themeColors != null && (trafficColorText = themeColors.trafficColorExpr) != null) {
            trafficColorExpression = ExpressionParser.parse(trafficColorText);
        } else {
            trafficColorExpression = null;
        }
        String flowColorText;
        StyleExpression flowColor;
        if (themeColors != null && (flowColorText = themeColors.flowColor) != null) {
            flowColor = ExpressionParser.parse(flowColorText);
        } else {
            flowColor = null;
        }

        Layer trafficLayer = new LineLayer("wein-route-traffic", "wein-route-traffic");
        String defaultTrafficColor = "#FF9500";
        StyleExpression trafficColor;
        if (trafficColorExpression == null) {
            // Colour is chosen from the feature's "state" property: "jam" and "standstill" get
            // their own colours and any other value gets the plain traffic colour; for example
            // state "jam" takes jamColor, or #F04242 without a theme.
            trafficColor = StyleExpression.match(StyleExpression.get("state"),
                    StyleExpression.color(Color.parseColor(themeColors != null ? themeColors.trafficColor : "#FF9500")),
                    StyleExpression.stop("jam", StyleExpression.color(Color.parseColor(themeColors != null ? themeColors.jamColor : "#F04242"))),
                    StyleExpression.stop("standstill", StyleExpression.color(Color.parseColor(themeColors != null ? themeColors.standstillColor : "#8E1010"))));
        } else {
            trafficColor = trafficColorExpression;
        }
        Float trafficOpacity = 0.9f;
        trafficLayer.setProperties(new PaintProperty("line-color", trafficColor), new PaintProperty("line-opacity", trafficOpacity),
                LayerProps.lineWidth(trafficWidth), LayerProps.lineCap("round"), LayerProps.lineJoinRound());
        if (beforeId != null) {
            style.addLayerBelow(trafficLayer, beforeId);
        } else {
            style.addLayer(trafficLayer);
        }

        TrafficStyle dashTraffic;
        String dashText;
        Float[] dashArray;
        // The dash array is read from a JSON number list such as [2, 1]; any parse error,
        // including a non-numeric entry, leaves it null.
        if (styleData != null && (dashTraffic = styleData.traffic) != null && (dashText = dashTraffic.dashArray) != null) {
            Object parsed;
            try {
                JSONArray jsonArray = new JSONArray(dashText);
                int length = jsonArray.length();
                Float[] values = new Float[length];
                parsed = values;
                for (int i = 0; i < length; i++) {
                    values[i] = (float) jsonArray.getDouble(i);
                }
            } catch (Throwable th) {
                parsed = new FailureResult(th);
            }
            dashArray = (Float[]) (parsed instanceof FailureResult ? null : parsed);
        } else {
            dashArray = null;
        }
        // The animated-looking flow layer needs both a flow colour and a dash array; missing
        // either skips it.
        if (flowColor != null && dashArray != null) {
            Layer flowLayer = new LineLayer("wein-route-traffic-flow", "wein-route-traffic");
            flowLayer.setProperties(new PaintProperty("line-color", flowColor), LayerProps.lineWidth(trafficWidth),
                    new PaintProperty("line-dasharray", dashArray), LayerProps.lineCap("butt"), LayerProps.lineJoinRound());
            if (beforeId != null) {
                style.addLayerBelow(flowLayer, beforeId);
            } else {
                style.addLayer(flowLayer);
            }
        }

        Layer routeLayer = new LineLayer("wein-route", "wein-route");
        int routeArgb = Color.parseColor(themeColors != null ? themeColors.routeColor : "#33CCFF");
        PaintProperty routeColor = new PaintProperty("line-color", ColorStrings.toRgbaString(routeArgb));
        PaintProperty routeWidth;
        if (routeWidthExpression != null) {
            routeWidth = LayerProps.lineWidth(routeWidthExpression);
        } else {
            Float defaultRouteWidth = 9.0f;
            routeWidth = new PaintProperty("line-width", defaultRouteWidth);
        }
        routeLayer.setProperties(routeColor, routeWidth, LayerProps.lineCap("round"), LayerProps.lineJoinRound());
        if (beforeId != null) {
            style.addLayerBelow(routeLayer, beforeId);
        } else {
            style.addLayer(routeLayer);
        }

        style.addSource(new GeoJsonSource("wein-area-traffic"));

        TrafficStyle trafficStyle = styleData != null ? styleData.traffic : null;
        String areaWidthText;
        StyleExpression areaWidth;
        if (trafficStyle != null && (areaWidthText = trafficStyle.areaWidth) != null) {
            areaWidth = ExpressionParser.parse(areaWidthText);
        } else {
            Float defaultAreaWidth = 4.0f;
            areaWidth = new LiteralExpression(defaultAreaWidth);
        }
        String areaOffsetText;
        StyleExpression areaOffset;
        if (trafficStyle != null && (areaOffsetText = trafficStyle.areaOffset) != null) {
            areaOffset = ExpressionParser.parse(areaOffsetText);
        } else {
            areaOffset = null;
        }

        // Area traffic is placed under the route casing, so it never covers the route. Its colour
        // match only distinguishes "jam", using areaJamColor.
        style.addLayerBelow(createAreaTrafficLayer(areaOffset, "wein-area-traffic",
                trafficColorExpression == null
                        ? StyleExpression.match(StyleExpression.get("state"),
                                StyleExpression.color(Color.parseColor(themeColors != null ? themeColors.trafficColor : defaultTrafficColor)),
                                StyleExpression.stop("jam", StyleExpression.color(Color.parseColor(themeColors != null ? themeColors.areaJamColor : "#E5322D"))))
                        : trafficColorExpression, areaWidth),
                "wein-route-casing");

        String areaCoreWidthText;
        StyleExpression areaCoreWidth;
        if (trafficStyle != null && (areaCoreWidthText = trafficStyle.areaCoreWidth) != null) {
            areaCoreWidth = ExpressionParser.parse(areaCoreWidthText);
        } else {
            areaCoreWidth = null;
        }
        // Added below the casing after the area layer, so the core line lands above the area line.
        if (flowColor != null && areaCoreWidth != null) {
            style.addLayerBelow(createAreaTrafficLayer(areaOffset, "wein-area-traffic-core", flowColor, areaCoreWidth), "wein-route-casing");
        }

        // Turn layers exist only when a bundle is present; their colours, widths and head icon all
        // come from the bundle's turn settings.
        if (styleData != null) {
            DecoderConfig turnStyle = (DecoderConfig) styleData.turn;
            style.addSource(new GeoJsonSource("wein-turn"));
            // These filters split the single "wein-turn" source: LineString features feed the two
            // line layers and the Point feature feeds the arrow head.
            StyleExpression isLine = StyleExpression.eq(new StyleExpression("geometry-type"), new LiteralExpression("LineString"));
            StyleExpression isPoint = StyleExpression.eq(new StyleExpression("geometry-type"), new LiteralExpression("Point"));

            LineLayer turnCasingLayer = new LineLayer("wein-turn-casing", "wein-turn");
            turnCasingLayer.setFilter(isLine);
            int turnCasingArgb = Color.parseColor(turnStyle.casingColor);
            turnCasingLayer.setProperties(new PaintProperty("line-color", ColorStrings.toRgbaString(turnCasingArgb)),
                    LayerProps.lineWidth(ExpressionParser.parse(turnStyle.casingWidth)), LayerProps.lineCap("round"), LayerProps.lineJoinRound());
            if (beforeId != null) {
                style.addLayerBelow(turnCasingLayer, beforeId);
            } else {
                style.addLayer(turnCasingLayer);
            }

            SymbolLayer turnHeadLayer = new SymbolLayer("wein-turn-head", "wein-turn");
            turnHeadLayer.setFilter(isPoint);
            String headIcon = turnStyle.jsonOrIconImage;
            // The head rotates by the feature's "bearing" and lies on the map plane, so it keeps
            // pointing along the road when the map turns or tilts; the overlap flags keep it from
            // being dropped by label collision.
            turnHeadLayer.setProperties(new StyleProperty("icon-image", headIcon), LayerProps.iconSize(ExpressionParser.parse(turnStyle.iconSize)),
                    new StyleProperty("icon-rotate", StyleExpression.get("bearing")), new StyleProperty("icon-rotation-alignment", "map"),
                    new StyleProperty("icon-pitch-alignment", "map"), new StyleProperty("icon-allow-overlap", Boolean.TRUE),
                    new StyleProperty("icon-ignore-placement", Boolean.TRUE));
            if (beforeId != null) {
                style.addLayerBelow(turnHeadLayer, beforeId);
            } else {
                style.addLayer(turnHeadLayer);
            }

            // Added after the head, so the white turn line draws above both the casing and the
            // head icon.
            LineLayer turnLayer = new LineLayer("wein-turn", "wein-turn");
            turnLayer.setFilter(isLine);
            turnLayer.setProperties(new PaintProperty("line-color", ColorStrings.toRgbaString(Color.WHITE)),
                    LayerProps.lineWidth(ExpressionParser.parse(turnStyle.uriOrLineWidth)), LayerProps.lineCap("round"), LayerProps.lineJoinRound());
            if (beforeId != null) {
                style.addLayerBelow(turnLayer, beforeId);
            } else {
                style.addLayer(turnLayer);
            }
        }

        // One pins source drives four symbol layers, each filtered by the feature's "kind" and
        // using the image named in its "icon" property.
        style.addSource(new GeoJsonSource("wein-pins"));

        SymbolLayer wazersLayer = new SymbolLayer("wein-pins-wazers", "wein-pins");
        wazersLayer.setFilter(StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("wazer")));
        wazersLayer.setProperties(LayerProps.iconImage(StyleExpression.get("icon")), new StyleProperty("icon-allow-overlap", Boolean.TRUE),
                new StyleProperty("icon-ignore-placement", Boolean.TRUE));
        // Wazer pins appear from zoom 13 unless the bundle sets another minimum.
        wazersLayer.setMinZoom(trafficStyle != null ? trafficStyle.wazerMinZoom : 13.0f);
        style.addLayer(wazersLayer);

        SymbolLayer featuresLayer = new SymbolLayer("wein-pins-features", "wein-pins");
        featuresLayer.setFilter(StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("feature")));
        String featureSizeText;
        StyleExpression featureIconSize;
        if (trafficStyle != null && (featureSizeText = trafficStyle.featureIconSize) != null) {
            featureIconSize = ExpressionParser.parse(featureSizeText);
        } else {
            featureIconSize = new LiteralExpression(defaultIconSize);
        }
        featuresLayer.setProperties(LayerProps.iconImage(StyleExpression.get("icon")), LayerProps.iconSize(featureIconSize));
        featuresLayer.setMinZoom(trafficStyle != null ? trafficStyle.featureMinZoom : 13.0f);
        style.addLayer(featuresLayer);

        SymbolLayer jamsLayer = new SymbolLayer("wein-pins-jams", "wein-pins");
        jamsLayer.setFilter(StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("jam")));
        String jamSizeText;
        StyleExpression jamIconSize;
        if (trafficStyle != null && (jamSizeText = trafficStyle.jamIconSize) != null) {
            jamIconSize = ExpressionParser.parse(jamSizeText);
        } else {
            jamIconSize = new LiteralExpression(defaultIconSize);
        }
        // Jam pins stand on their point with the bottom anchor, and "rank" orders them when
        // symbols collide.
        jamsLayer.setProperties(LayerProps.iconImage(StyleExpression.get("icon")), LayerProps.iconSize(jamIconSize),
                new StyleProperty("icon-anchor", "bottom"), new StyleProperty("symbol-sort-key", StyleExpression.get("rank")));
        jamsLayer.setMinZoom(trafficStyle != null ? trafficStyle.jamMinZoom : 12.0f);
        style.addLayer(jamsLayer);

        SymbolLayer reportsLayer = new SymbolLayer("wein-pins-reports", "wein-pins");
        reportsLayer.setFilter(StyleExpression.eq(StyleExpression.get("kind"), new LiteralExpression("report")));
        String reportSizeText;
        StyleExpression reportIconSize;
        if (trafficStyle != null && (reportSizeText = trafficStyle.jamIconSize) != null) {
            reportIconSize = ExpressionParser.parse(reportSizeText);
        } else {
            reportIconSize = new LiteralExpression(defaultIconSize);
        }
        // Report pins are ordered by their "age" property and show from zoom 11 by default.
        reportsLayer.setProperties(LayerProps.iconImage(StyleExpression.get("icon")), LayerProps.iconSize(reportIconSize),
                new StyleProperty("icon-anchor", "bottom"), new StyleProperty("symbol-sort-key", StyleExpression.get("age")));
        reportsLayer.setMinZoom(trafficStyle != null ? trafficStyle.reportMinZoom : 11.0f);
        style.addLayer(reportsLayer);

        // Car icons need both the bundle and a theme; with either missing the code falls through
        // to the drawn arrow.
        if (styleData != null && themeColors != null) {
            CarIcons carIcons = styleData.carIcons;
            int drivingSlot = 0;
            // Each icon is registered under the name CarIconNames.iconName(slot, driving);
            // updateCarFrame computes the same slot from the on-screen heading to pick one.
            for (Object drivingIcon : carIcons.drivingIcons) {
                int nextDrivingSlot = drivingSlot + 1;
                style.addImage(CarIconNames.iconName(drivingSlot, true), (Bitmap) drivingIcon, false);
                drivingSlot = nextDrivingSlot;
            }
            int idleSlot = 0;
            for (Object idleIcon : carIcons.idleIcons) {
                int nextIdleSlot = idleSlot + 1;
                style.addImage(CarIconNames.iconName(idleSlot, false), (Bitmap) idleIcon, false);
                idleSlot = nextIdleSlot;
            }
            Layer haloLayer = new CircleLayer("wein-car-halo", "wein-car");
            // The halo is 0.72 of haloSize and the puck 0.85 of puckSize, the same factors
            // updateCarFrame uses as idle and driving icon scale. The puck starts hidden; render
            // shows the puck while driving and the halo otherwise.
            Float haloRadius = (float) (carIcons.haloSize * 0.72d);
            haloLayer.setProperties(new PaintProperty("circle-radius", haloRadius), new PaintProperty("circle-color", ColorStrings.toRgbaString(themeColors.haloColor)));
            style.addLayer(haloLayer);
            Layer puckLayer = new CircleLayer("wein-car-puck", "wein-car");
            Float puckRadius = (float) (carIcons.puckSize * 0.85d);
            puckLayer.setProperties(new PaintProperty("circle-radius", puckRadius), new PaintProperty("circle-color", ColorStrings.toRgbaString(themeColors.puckColor)),
                    new PaintProperty("circle-pitch-alignment", "map"), LayerProps.visibility("none"));
            style.addLayer(puckLayer);

            Layer carLayer = new SymbolLayer("wein-car", "wein-car");
            // The icon size is the feature's "scale" property, or 1.0 when the feature has none.
            StyleExpression[] scaleOrDefault = {StyleExpression.get("scale"), new LiteralExpression(defaultIconSize)};
            carLayer.setProperties(LayerProps.iconImage(StyleExpression.get("icon")), LayerProps.iconSize(new StyleExpression("coalesce", scaleOrDefault)),
                    new StyleProperty("icon-allow-overlap", Boolean.TRUE), new StyleProperty("icon-ignore-placement", Boolean.TRUE));
            style.addLayer(carLayer);

            // Returning here keeps the fallback arrow out of styles that have car icons.
            return;
        }

        // Without car icons, draw a simple arrow as the car marker.
        Bitmap arrowBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(arrowBitmap);

        Path path = new Path();
        path.moveTo(48.0f, 9.6f);
        path.lineTo(82.56f, 82.56f);
        path.lineTo(48.0f, 67.2f);
        path.lineTo(13.440001f, 82.56f);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.64f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setShadowLayer(4.8f, 0.0f, 1.92f, Color.argb(110, 0, 0, 0));
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#01B5CE"));
        canvas.drawPath(path, paint);
        canvas.drawPath(path, fillPaint);

        style.addImage("wein-car-arrow", arrowBitmap, false);

        // The fallback marker rotates by the feature's "bearing" on the map plane; the "icon" and
        // "scale" properties set by updateCarFrame are not used by this layer.
        Layer arrowLayer = new SymbolLayer("wein-car", "wein-car");
        arrowLayer.setProperties(new StyleProperty("icon-image", "wein-car-arrow"), new StyleProperty("icon-rotate", StyleExpression.get("bearing")),
                new StyleProperty("icon-rotation-alignment", "map"), new StyleProperty("icon-pitch-alignment", "map"),
                new StyleProperty("icon-allow-overlap", Boolean.TRUE), new StyleProperty("icon-ignore-placement", Boolean.TRUE));
        style.addLayer(arrowLayer);
    }

    /**
     * Builds a rounded line layer on the "wein-area-traffic" source; the offset is set only when
     * one is given, so null keeps the layer on the road's centre line.
     */
    public static final LineLayer createAreaTrafficLayer(StyleExpression offset, String layerId, StyleExpression color, StyleExpression width) {
        LineLayer lineLayer = new LineLayer(layerId, "wein-area-traffic");
        lineLayer.setProperties(new PaintProperty("line-color", color), LayerProps.lineWidth(width), LayerProps.lineCap("round"), LayerProps.lineJoinRound());
        if (offset != null) {
            lineLayer.setProperties(new PaintProperty("line-offset", offset));
        }
        return lineLayer;
    }

    /**
     * Turns GeoJSON text into a collection, giving an empty one for null text or any parse
     * failure, so setGeoJson callers always clear the source instead of keeping old features.
     */
    public static FeatureCollection parseFeatureCollection(String geoJson) {
        FeatureCollection featureCollection;
        if (geoJson != null) {
            try {
                featureCollection = FeatureCollection.fromJson(geoJson);
            } catch (Throwable th) {
                featureCollection = null;
            }
            if (featureCollection != null) {
                return featureCollection;
            }
        }
        return FeatureCollection.fromFeatures(EmptyList.INSTANCE);
    }

    /**
     * Interpolates a bearing between two angles based on a progress value.
     */
    public static double interpolateBearing(double start, double end, double progress) {
        // diff is the shortest signed turn from start to end, between -180 and 180, assuming both
        // angles lie in 0 to 360. Example: start 350, end 10 gives (10 - 350 + 540) % 360 - 180 =
        // 20, so at progress 0.5 the result is 360 % 360 = 0.
        double diff = ((end - start + 540.0d) % 360.0d) - 180.0d;
        double bearing = (start + (diff * progress)) % 360.0d;
        // Java's % keeps the sign, so a negative result is wrapped; start 10, end 350 at progress
        // 0.5 gives 10 - 10 = 0, and at progress 1 gives -10, returned as 350.
        return bearing < 0.0d ? bearing + 360.0d : bearing;
    }

    /**
     * Returns the car pose at a frame time together with the route index to trim the route at, or
     * null when no target pose exists yet.
     */
    public final Pair interpolateCarState(long timeMs) {
        CarState toState = this.carTo;
        if (toState == null) {
            return null;
        }
        CarState fromState = this.carFrom;
        double[] cumulativeDistances = routeDistances;
        double totalDistance = cumulativeDistances.length != 0 ? cumulativeDistances[cumulativeDistances.length - 1] : 0.0d;
        // Without a start pose, a running animation, a path of two points or a positive length,
        // the car is drawn at the target pose with the matched route index.
        if (fromState == null || this.animDuration <= 0 || routePoints.size() < 2 || totalDistance <= 0.0d) {
            return new Pair(toState, this.routeIndex);
        }
        // Progress is elapsed time over duration, clamped to 0..1; the car covers distance
        // linearly in time along the whole path.
        double progress = RangeUtils.clamp((double) (timeMs - this.animStartTime) / this.animDuration, 0.0d, 1.0d);
        double targetDist = totalDistance * progress;
        // Finds the first route point beyond the travelled distance.
        int toIndex;
        // toIndex stops at the first point whose cumulative distance reaches the target, and at
        // the last point at most. Example: distances [0, 40, 100] at progress 0.5 give target 50,
        // so toIndex becomes 2 and the segment runs from 40 to 100.
        for (toIndex = 1; toIndex < routePoints.size() - 1 && routeDistances[toIndex] < targetDist; toIndex++) {
        }
        RoutePoint fromPoint = (RoutePoint) routePoints.get(toIndex - 1);
        RoutePoint toPoint = (RoutePoint) routePoints.get(toIndex);
        double segmentStart = routeDistances[toIndex - 1];
        double segmentEnd = routeDistances[toIndex];
        // Fraction within the segment, (50 - 40) / 60 = 0.167 in the example; a zero-length
        // segment puts the car at its end point.
        double segmentProgress = segmentEnd - segmentStart > 0.0d ? (targetDist - segmentStart) / (segmentEnd - segmentStart) : 1.0d;
        Object fromLat = fromPoint.lat;
        Object fromIdx = fromPoint.index;
        Object fromLng = fromPoint.lng;
        // Latitude and longitude are interpolated linearly in degrees, which is close enough over
        // these short segments.
        double interpLat = ((Number) fromLat).doubleValue() + (((Number) toPoint.lat).doubleValue() - ((Number) fromPoint.lat).doubleValue()) * segmentProgress;
        double interpLng = ((Number) fromLng).doubleValue() + (((Number) toPoint.lng).doubleValue() - ((Number) fromLng).doubleValue()) * segmentProgress;
        // Both bearings follow the overall time progress, not the distance along the path, so the
        // turn finishes exactly when the glide does.
        double interpBearing = interpolateBearing(fromState.bearing, toState.bearing, progress);
        double interpDisplay = interpolateBearing(fromState.mapBearing, toState.mapBearing, progress);
        CarState interpState = new CarState(interpLat, interpLng, interpBearing, interpDisplay);
        // The segment start point's route index is used when known; otherwise the end point's,
        // which may be -1.
        Integer index = ((Number) fromIdx).intValue() >= 0 ? ((Number) fromIdx).intValue() : ((Number) toPoint.index).intValue();
        return new Pair(interpState, index);
    }

    /**
     * Updates the car frame.
     * Returns true if the loop should continue.
     */
    public final boolean updateCarFrame(long frameTimeMs) {
        // Draws one animation frame and returns true while the glide still has time left, so the
        // caller keeps posting frames; it returns false without a pose or style.
        Pair pose = interpolateCarState(frameTimeMs);
        if (pose != null) {
            CarState interpolated = (CarState) pose.getFirst();
            int currentIndex = ((Number) pose.getSecond()).intValue();
            Style mapStyle = this.mapStyle;
            if (mapStyle != null) {
                double lng = interpolated.lng;
                double bearing = interpolated.bearing;
                double lat = interpolated.lat;
                Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
                feature.addNumberProperty("bearing", bearing);
                // Icon scale 0.85 while driving and 0.72 when idle, read by the car layer's
                // coalesce expression.
                feature.addNumberProperty("scale", this.driving ? 0.85d : 0.72d);
                StyleBundle styleData = MessageBridge.current;
                if (styleData != null) {
                    boolean drivingIcons = this.driving;
                    CarIcons carIcons = styleData.carIcons;
                    List icons = drivingIcons ? carIcons.drivingIcons : carIcons.idleIcons;
                    // The icon is picked by heading relative to the map bearing, so it shows the
                    // direction the car appears to point on screen. Example with 8 icons (45°
                    // each): bearing 100, map bearing 10 gives 90, slot 2; a difference of -30
                    // becomes 330, 7.33, slot 7; 350 rounds to 8 and wraps to slot 0.
                    double bearingDiff = bearing - interpolated.mapBearing;
                    int totalAngles = icons.size();
                    feature.addStringProperty("icon", CarIconNames.iconName(
                            NumberUtils.roundToInt(((bearingDiff % 360.0d) + 360.0d) % 360.0d / (360.0d / totalAngles)) % totalAngles, drivingIcons));
                }
                GeoJsonSource source = mapStyle.getSource("wein-car");
                if (source != null) {
                    source.setGeoJson(feature);
                }
                // Route trimming needs driving, a known index and 200 ms since the last trim,
                // since rebuilding the route source every frame is costly.
                if (this.driving && currentIndex >= 0 && frameTimeMs - this.touchTime >= 200) {
                    this.touchTime = frameTimeMs;
                    updateRouteLine(mapStyle, currentIndex, lat, interpolated.lng);
                }
                // true only while the elapsed time is still inside a positive duration; a jump
                // (duration 0) draws once and stops.
                long duration = this.animDuration;
                if (duration > 0 && frameTimeMs - this.animStartTime < duration) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates the route source, trimming the polyline to the points ahead of the car.
     * This prevents the route from being drawn behind the car.
     *
     * @param mapStyle The map style containing the route source.
     * @param currentIndex The current index of the car on the route.
     * @param currentLat The current latitude of the car.
     * @param currentLng The current longitude of the car.
     */
    public final void updateRouteLine(Style mapStyle, Integer currentIndex, Double currentLat, Double currentLng) {
        List coords = this.routeGeometry;
        List linePoints;
        // Trimming needs a full position and at least one route point after the index. Example:
        // index 3 on a 10-point route gives the car position plus points 4 to 9, 7 points in all;
        // otherwise the whole route is drawn.
        if (currentIndex != null && currentLat != null && currentLng != null && currentIndex.intValue() >= 0 && currentIndex.intValue() + 1 < coords.size()) {
            List start = ListFactory.listOf(Point.fromLngLat(currentLng.doubleValue(), currentLat.doubleValue()));
            Iterable futureCoords = coords.subList(currentIndex.intValue() + 1, coords.size());
            ArrayList pointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(futureCoords, 10));
            for (double[] coord : (Iterable<double[]>) futureCoords) {
                pointList.add(Point.fromLngLat(coord[1], coord[0]));
            }
            linePoints = ListOps.plus(start, pointList);
        } else {
            ArrayList allPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coords, 10));
            for (double[] coord : (List<double[]>) coords) {
                allPoints.add(Point.fromLngLat(coord[1], coord[0]));
            }
            linePoints = allPoints;
        }
        // A LineString needs two points, so shorter lists clear the source with an empty
        // collection.
        FeatureCollection featureCollection = linePoints.size() < 2
                ? FeatureCollection.fromFeatures(EmptyList.INSTANCE)
                : FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(linePoints)));

        GeoJsonSource geoJsonSource = mapStyle.getSource("wein-route");
        if (geoJsonSource != null) {
            geoJsonSource.setGeoJson(featureCollection);
        }
    }

    /**
     * Cancels the pending frame callback, raises the map frame rate and schedules the refresh task.
     */
    public final void startFrameLoop() {
        Handler handler = this.handler;
        MapViewTask refreshTask = this.refreshRunnable;
        // Removing the pending refresh and the route frame callback before reposting means a
        // stream of gestures keeps pushing the refresh back; the refresh runs 800 ms after the
        // last call.
        handler.removeCallbacks(refreshTask);
        Choreographer.getInstance().removeFrameCallback(this.routeFrameCallback);
        // Cleared so that the next render may post routeFrameCallback again.
        this.frameCallbackPosted = false;
        if (!this.highFpsActive) {
            this.highFpsActive = true;
            MapView map = this.mapView;
            if (map != null) {
                map.setMaximumFps(60);
            }
        }
        handler.postDelayed(refreshTask, 800L);
    }

    /**
     * Determines whether the map follows the car's heading, based on the current mode.
     */
    public final boolean shouldShowTraffic(NavigationState state) {
        // Ordinal 0 follows state.driving, ordinal 2 always returns true, and ordinal 1 or any
        // other value returns false.
        int modeOrdinal = this.themeMode.ordinal();
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                if (modeOrdinal == 2) {
                    return true;
                }
            }
            return false;
        }
        return state.driving;
    }

    /**
     * Updates the layout of the map container and its overlays based on visible bounds and safe areas.
     * Handles adjustment of margins and visibility of specific UI elements.
     */
    public final void updateLayout() {
        FrameLayout carLayerContainer = this.carLayerContainer;
        if (carLayerContainer == null) {
            return;
        }
        // The panel is the visible area reported by the host, or the whole surface when none has
        // been reported.
        Rect panel = this.visibleBounds.isEmpty() ? this.fullBounds : this.visibleBounds;
        Rect available = new Rect(this.safeBounds);
        // Rect.intersect shrinks available to the overlap with the panel; an empty stable area or
        // no overlap falls back to the panel itself.
        if (available.isEmpty() || !available.intersect(panel)) {
            available.set(panel);
        }
        int padding = (int) (this.density * 8.0f);
        int left = available.left;
        // left and right are the widths of surface left free on each side of the usable area; the
        // container is inset by them plus 8 dp padding.
        int right = this.fullBounds.width() - available.right;
        ViewGroup.LayoutParams containerParams = carLayerContainer.getLayoutParams();
        FrameLayout.LayoutParams containerFrameParams = containerParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) containerParams : null;
        if (containerFrameParams != null) {
            containerFrameParams.setMargins(left + padding, available.top + padding, right + padding, (this.fullBounds.height() - available.bottom) + padding);
            carLayerContainer.setLayoutParams(containerFrameParams);
        }

        // If either side has at least 150 dp of free space, the larger side wins. If the sides
        // differ by more than 20 dp, the opposite rule applies. Otherwise the layout direction
        // decides.
        if (Math.max(left, right) >= this.density * 150.0f) {
            // Example at density 2: left 600 px, right 0 gives max 600 >= 300, so limitOnLeft
            // becomes true; left 30, right 0 gives 30 <= 40, so the layout direction decides.
            this.limitOnLeft = left > right;
        } else if (Math.abs(left - right) > this.density * 20.0f) {
            this.limitOnLeft = right > left;
        } else {
            this.limitOnLeft = this.context.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
        }
        LegendView legendView = this.legendView;
        if (legendView != null) {
            legendView.setLimitOnLeft(this.limitOnLeft);
            float minimumSpareWidth = this.density * 64.0f;
            int side = this.limitOnLeft ? right : left;
            float distance = side;
            // With at least 64 dp free on the chosen side and a normal layout, the legend margin
            // is half of what is left over; at density 2 a 400 px side gives (400 - 128) / 2 = 136
            // px. Otherwise the legend sits just inside the usable area at side + padding.
            int sideMargin = distance >= minimumSpareWidth && !this.compactLayout ? (int) ((distance - minimumSpareWidth) / 2.0f) : side + padding;
            // When the panel starts at or above the usable area, the legend lines up with the
            // usable top plus padding; otherwise it takes the panel's top edge.
            int adjustedTopMargin = panel.top >= available.top ? available.top + padding : panel.top;
            ViewGroup.LayoutParams legendParams = legendView.getLayoutParams();
            FrameLayout.LayoutParams legendFrameParams = legendParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) legendParams : null;
            if (legendFrameParams != null) {
                // The legend hugs the right edge when limitOnLeft is true and the left edge
                // otherwise, always at the top.
                legendFrameParams.gravity = (this.limitOnLeft ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP;
                int leftMargin = this.limitOnLeft ? 0 : sideMargin;
                int rightMargin = this.limitOnLeft ? sideMargin : 0;
                legendFrameParams.setMargins(leftMargin, adjustedTopMargin, rightMargin, 0);
                legendView.setLayoutParams(legendFrameParams);
            }
        }
        // Needs at least 102 dp of usable height once both paddings are removed; the status text
        // is then reapplied so its visibility follows the new value.
        this.textVisible = (available.height() - (padding * 2)) >= this.density * 102.0f;
        setStatusText(MessageBridge.state.statusMessage);
    }

    /**
     * Resets the mode, zoom offset and camera overrides to their defaults and re-renders.
     */
    public final void resetState() {
        // Stops any fling first so it cannot move the camera after following resumes.
        stopFrameLoop();
        this.themeMode = ThemeMode.AUTO;
        this.zoomOffset = 0.0d;
        // The reset offset is also saved, so it survives a restart.
        this.preferences.edit().putFloat("zoomOffset2", 0.0f).apply();
        this.savedZoom = null;
        this.savedTilt = null;
        // Only when following was off: autoZoom is turned on and the zoom animator runs. savedZoom
        // and savedTilt were already cleared above, so render captures them afresh.
        boolean shouldResetAutoZoom = true != this.autoZoom;
        if (shouldResetAutoZoom) {
            this.autoZoom = true;
            this.savedZoom = null;
            this.savedTilt = null;
            CarActionTask zoomAnimator = this.zoomAnimator;
            if (zoomAnimator != null) {
                zoomAnimator.execute();
            }
        }
        // Re-rendering applies the default camera target at once rather than waiting for the next
        // state.
        render(MessageBridge.state);
    }

    /**
     * Releases all resources held by the controller.
     * Should be called when the controller is no longer needed.
     */
    public final void release() {
        // Marked first; the handler callbacks and the fling callback are then removed so nothing
        // touches the views being dropped.
        this.destroyed = true;
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.removeCallbacks(this.refreshRunnable);
        stopFrameLoop();
        this.highFpsActive = false;
        this.cameraUpdater.clear();
        this.carLayerContainer = null;
        this.legendView = null;
        this.arrowView = null;
        this.statusText = null;
        MapView map = this.mapView;
        if (map != null) {
            MapRenderer renderer = map.mapRenderer;
            if (renderer != null) {
                // The renderer is paused before the MapView is stopped and destroyed.
                renderer.onPause();
            }
            map.onStop();
            map.onDestroy();
        }
        Presentation presentation = this.presentation;
        if (presentation != null) {
            // The presentation is dismissed before its virtual display is released, since it draws
            // on that display.
            presentation.dismiss();
        }
        VirtualDisplay virtualDisplay = this.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        // Clearing the map references makes render return at once until a new surface arrives;
        // clearing the style caches forces a full reload then.
        this.mapView = null;
        this.presentation = null;
        this.virtualDisplay = null;
        this.mapController = null;
        this.mapStyle = null;
        this.lastStyleUrl = null;
        this.lastStyleData = null;
        this.lastRouteKey = null;
        this.lastRoutePoints = null;
        this.lastPinsVersion = null;
        this.cameraState = null;
        this.savedZoom = null;
        this.savedTilt = null;
    }

    /**
     * Schedules the visibility timeout for UI overlays.
     */
    public final void scheduleHide() {
        this.handler.removeCallbacks(this.hideRunnable);
        // Delay until 2 s after the last interaction, but at least 300 ms. Example: interaction
        // 1500 ms ago gives 500 ms; 1900 ms ago gives 100, raised to 300.
        long delay = (this.lastUserInteraction + 2000) - System.currentTimeMillis();
        this.handler.postDelayed(this.hideRunnable, delay < 300 ? 300L : delay);
    }

    /**
     * Sets the status text and its visibility in the UI.
     *
     * @param message    Message to show, or null to hide the status area.
     */
    public final void setStatusText(String message) {
        TextView textView = this.statusText;
        if (textView == null) {
            return;
        }
        // Null becomes an empty string, so the text is cleared as well as hidden.
        String textContent = message == null ? "" : message;
        // The text and visibility are changed only when they differ, avoiding needless relayouts
        // of the overlay.
        if (!KotlinUtils.areEqual(textView.getText().toString(), textContent)) {
            textView.setText(textContent);
        }
        // A null message hides the text, and so does a layout too short for it.
        int visibility = (message != null && this.textVisible) ? View.VISIBLE : View.GONE;
        if (textView.getVisibility() != visibility) {
            textView.setVisibility(visibility);
        }
    }

    /**
     * Stops the car frame callback.
     */
    public final void stopFrameLoop() {
        // Only the fling callback is removed; routeFrameCallback stays posted.
        if (!this.frameScheduled) {
            return;
        }
        this.frameScheduled = false;
        Choreographer.getInstance().removeFrameCallback(this.carFrameCallback);
    }

    /**
     * Renders the navigation state to the map and UI.
     *
     * @param state        The current navigation state.
     */
    public final void render(NavigationState state) {
        // Updates overlays, map sources, car animation and camera target from one state. A style
        // change returns early after starting the load; no map or no position stops it partway.
        Double heading = state.bearing;
        String routeKey = state.routeId;
        SpeedInfo legendInfo = state.legend;
        RoutePosition lastAnchor = state.routeFrom;
        boolean driving = state.driving;
        MapLibreMap maplibreMapController = this.mapController;
        if (maplibreMapController == null) {
            return;
        }
        Transform transform = maplibreMapController.transform;
        StyleBundle style = MessageBridge.current;

        // A forced value from the state wins; otherwise the system night mode decides.
        Boolean forceDark = state.forceDark;
        Context context = this.context;
        boolean isDark;
        if (forceDark != null) {
            isDark = forceDark;
        } else {
            // forceDark overrides the system setting.
            isDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }

        ThemeColors theme;
        if (style != null) {
            theme = isDark ? style.darkTheme : style.lightTheme;
        } else {
            theme = null;
        }

        // The bundle's theme supplies the style URL; without it the state's light or dark URL is
        // used, and with neither nothing is rendered.
        String styleUrl;
        if (theme != null) {
            styleUrl = theme.styleUrl;
        } else {
            styleUrl = isDark ? state.styleDark : state.styleLight;
            if (styleUrl == null) {
                return;
            }
        }
        // The bundle is compared by identity, so a new bundle object reloads the style even if its
        // contents are equal.
        boolean styleChanged = !styleUrl.equals(this.lastStyleUrl) || style != this.lastStyleData;
        SharedPreferences sharedPreferences = this.preferences;
        if (styleChanged) {
            this.lastStyleUrl = styleUrl;
            this.lastStyleData = style;
            // Clearing these caches makes every source be refilled on the first render after the
            // new style loads, since null always counts as changed.
            this.mapStyle = null;
            this.lastRouteKey = null;
            this.lastRoutePoints = null;
            this.lastPinsVersion = null;

            DecoderConfig styleDecoder;
            // Text starting with "{" is inline style JSON; anything else is passed as a URI.
            if (StringUtils.startsWith(styleUrl, "{", false)) {
                styleDecoder = new DecoderConfig(10);
                styleDecoder.jsonOrIconImage = styleUrl;
            } else {
                styleDecoder = new DecoderConfig(10);
                styleDecoder.uriOrLineWidth = styleUrl;
            }
            if (StringUtils.startsWith(styleUrl, "{", false)) {
                // Inline style JSON is cached to a file so its location can be remembered.
                Object cached;
                try {
                    File file = new File(context.getCacheDir(), "car-style.json");
                    FileIO.writeText(file, styleUrl);
                    cached = "file://" + file.getAbsolutePath();
                } catch (Throwable th) {
                    cached = new FailureResult(th);
                }
                String cachedStyleUrl = (String) (cached instanceof FailureResult ? null : cached);
                if (cachedStyleUrl != null) {
                    sharedPreferences.edit().putString("lastStyle", cachedStyleUrl).apply();
                }
            } else {
                sharedPreferences.edit().putString("lastStyle", styleUrl).apply();
            }
            // Loading is asynchronous: render returns here, and mapStyle stays null so no data is
            // pushed until a style is available.
            maplibreMapController.setStyle(styleDecoder, new StyleLoadCallback(this, style, theme));
            return;
        }
        LegendView legendView = this.legendView;
        if (legendView != null) {
            SpeedColors legendStyle;
            if (theme != null) {
                legendStyle = theme.legendStyle;
            } else {
                legendStyle = new SpeedColors();
            }
            // Updated only when the legend data or its colours change. A layout pass is requested
            // only when an icon appears or disappears; any other change just redraws.
            if (!KotlinUtils.areEqual(legendInfo, legendView.legend) || !legendStyle.equals(legendView.style)) {
                boolean hasIcon = (legendInfo != null ? legendInfo.icon : null) != null;
                SpeedInfo oldLegend = legendView.legend;
                boolean iconChanged = hasIcon != ((oldLegend != null ? oldLegend.icon : null) != null);
                legendView.legend = legendInfo;
                legendView.style = legendStyle;
                legendView.setVisibility(legendInfo == null ? View.GONE : View.VISIBLE);
                if (iconChanged) {
                    legendView.requestLayout();
                }
                legendView.invalidate();
            }
        }
        ArrowView arrowView = this.arrowView;
        if (arrowView != null) {
            AlertInfo arrowData = state.arrow;
            ImageView view = arrowView.iconView;
            // A null arrow hides the whole view; a present arrow without a bitmap shows its text
            // and hides the icon.
            if (!KotlinUtils.areEqual(arrowData, arrowView.arrowData)) {
                arrowView.arrowData = arrowData;
                if (arrowData == null) {
                    arrowView.setVisibility(View.GONE);
                } else {
                    Bitmap bitmap = arrowData.bitmap;
                    view.setImageBitmap(bitmap);
                    view.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
                    arrowView.titleView.setText(arrowData.title);
                    arrowView.subtitleView.setText(arrowData.subtitle);
                    arrowView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Status text is set before the style check, so overlays stay current even while a style
        // is loading.
        setStatusText(state.statusMessage);
        Style mapStyle = this.mapStyle;
        if (mapStyle == null) {
            return;
        }
        // The route is redrawn only when its id changes, trimmed at the state's routeFrom anchor
        // when it has one.
        if (!KotlinUtils.areEqual(routeKey, this.lastRouteKey)) {
            this.lastRouteKey = routeKey;
            this.routeGeometry = state.route;
            updateRouteLine(mapStyle, lastAnchor != null ? Integer.valueOf(lastAnchor.index) : null,
                    lastAnchor != null ? Double.valueOf(lastAnchor.lat) : null, lastAnchor != null ? Double.valueOf(lastAnchor.lng) : null);
        }
        // The three GeoJSON texts are reparsed only when MessageBridge.count differs from the last
        // pushed value.
        int dataVersion = MessageBridge.count;
        Integer pinsVersion = this.lastPinsVersion;
        if (pinsVersion == null || dataVersion != pinsVersion.intValue()) {
            this.lastPinsVersion = MessageBridge.count;
            GeoJsonSource pinsSource = mapStyle.getSource("wein-pins");
            if (pinsSource != null) {
                pinsSource.setGeoJson(parseFeatureCollection(MessageBridge.primaryText));
            }
            GeoJsonSource areaTrafficSource = mapStyle.getSource("wein-area-traffic");
            if (areaTrafficSource != null) {
                areaTrafficSource.setGeoJson(parseFeatureCollection(MessageBridge.secondaryText));
            }
            GeoJsonSource routeTrafficSource = mapStyle.getSource("wein-route-traffic");
            if (routeTrafficSource != null) {
                routeTrafficSource.setGeoJson(parseFeatureCollection(MessageBridge.tertiaryText));
            }
        }
        List turnCoordinates = state.turnCoordinates;
        List lastTurnCoordinates = this.lastRoutePoints;
        boolean turnChanged = true;
        // Turn coordinates are compared point by point with Arrays.equals; a differing length or
        // no previous list counts as changed.
        if (lastTurnCoordinates != null && turnCoordinates.size() == lastTurnCoordinates.size()) {
            turnChanged = false;
            for (int index = 0; index < turnCoordinates.size(); index++) {
                if (!Arrays.equals((double[]) turnCoordinates.get(index), (double[]) lastTurnCoordinates.get(index))) {
                    turnChanged = true;
                    break;
                }
            }
        }

        if (turnChanged) {
            this.lastRoutePoints = turnCoordinates;
            Double turnBearing = state.turnBearing;
            List turnFeatures;
            // A turn needs at least two points and a bearing: it becomes a line plus an arrow-head
            // point at the last coordinate, rotated by that bearing. Otherwise the source is
            // cleared.
            if (turnCoordinates.size() >= 2 && turnBearing != null) {
                ArrayList<Point> turnPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(turnCoordinates, 10));
                for (double[] coord : (List<double[]>) turnCoordinates) {
                    turnPoints.add(Point.fromLngLat(coord[1], coord[0]));
                }
                Feature[] features = new Feature[2];
                features[0] = Feature.fromGeometry(LineString.fromLngLats(turnPoints));
                features[1] = Feature.fromGeometry(Point.fromLngLat(((double[]) KotlinUtils.last(turnCoordinates))[1], ((double[]) KotlinUtils.last(turnCoordinates))[0]));
                features[1].addNumberProperty("bearing", turnBearing);
                turnFeatures = ListHelpers.listOf(features);
            } else {
                turnFeatures = EmptyList.INSTANCE;
            }
            GeoJsonSource turnSource = mapStyle.getSource("wein-turn");
            if (turnSource != null) {
                turnSource.setGeoJson(FeatureCollection.fromFeatures(turnFeatures));
            }
        }

        Double latitude = state.lat;
        Double longitude = state.lng;
        // Without a position there is no car or camera to update.
        if (latitude == null || longitude == null) {
            return;
        }
        // The last position is saved at most once every 30 s.
        if (System.currentTimeMillis() - this.lastLocationUpdate > 30000) {
            this.lastLocationUpdate = System.currentTimeMillis();
            sharedPreferences.edit().putFloat("lastLat", (float) latitude.doubleValue()).putFloat("lastLng", (float) longitude.doubleValue()).apply();
        }
        Double speedKmh;
        if (legendInfo != null) {
            // The speed comes from the legend title, which is expected to hold only the number.
            String input = legendInfo.title;
            ArrayList speedChars = new ArrayList<>(input.length());
            for (int i = 0; i < input.length(); i++) {
                int code = input.charAt(i);
                // Converts Arabic-Indic and Eastern Arabic-Indic digits to ASCII digits.
                if (1632 <= code && code < 1642) {
                    code -= 1584;
                } else if (1776 <= code && code < 1786) {
                    code -= 1728;
                }
                speedChars.add(Character.valueOf((char) code));
            }
            String speedText = ListOps.joinToString(speedChars, "", null, null, null, 62);
            try {
                // A title that is not a decimal number leaves the speed null.
                if (NumericUtils.isDecimal(speedText)) {
                    speedKmh = Double.parseDouble(speedText);
                } else {
                    speedKmh = null;
                }
            } catch (NumberFormatException e) {
                speedKmh = null;
            }
        } else {
            speedKmh = null;
        }
        // The heading is only trusted once the car is moving.
        boolean moving = (speedKmh != null ? speedKmh.doubleValue() : 5.0d) >= 5.0d;
        if (heading != null) {
            double headingValue = heading.doubleValue();
            if (moving || this.lastHeading == null) {
                this.lastHeading = headingValue;
            }
        }
        Double storedHeading = this.lastHeading;
        double bearingValue;
        if (storedHeading != null) {
            bearingValue = storedHeading;
        } else if (heading != null) {
            bearingValue = heading;
        } else {
            bearingValue = 0.0d;
        }
        // When following heading the map bearing targets the car's bearing; otherwise the map
        // stays north-up at 0.
        boolean followHeading = shouldShowTraffic(state);
        double displayBearingTarget = followHeading ? bearingValue : 0.0d;
        this.displayBearing = displayBearingTarget;
        this.driving = driving;
        Integer matchedIndex;
        // The route anchor is used only if it is at exactly this fix's position; otherwise the
        // route index is unknown.
        if (lastAnchor != null) {
            if (lastAnchor.lat != latitude.doubleValue() || lastAnchor.lng != longitude.doubleValue()) {
                lastAnchor = null;
            }
            matchedIndex = lastAnchor != null ? Integer.valueOf(lastAnchor.index) : null;
        } else {
            matchedIndex = null;
        }

        CarState newCarState = new CarState(latitude.doubleValue(), longitude.doubleValue(), bearingValue, displayBearingTarget);
        long frameTimeMs = System.nanoTime() / 1000000;
        CarState currentCarState = this.carTo;
        // A new glide starts only when the target pose changes; repeated renders of the same fix
        // leave the running animation alone.
        if (currentCarState == null || currentCarState.lat != newCarState.lat || currentCarState.lng != newCarState.lng
                || currentCarState.bearing != newCarState.bearing || currentCarState.mapBearing != newCarState.mapBearing) {
            // The new glide starts from where the car is currently drawn, so a fix arriving
            // mid-animation does not make the marker jump back.
            Pair pose = interpolateCarState(frameTimeMs);
            CarState fromCarState = pose != null ? (CarState) pose.getFirst() : null;
            if (fromCarState == null) {
                fromCarState = newCarState;
            }
            int interpolatedIndex = pose != null ? ((Number) pose.getSecond()).intValue() : -1;
            int safeMatchedIndex = matchedIndex != null ? matchedIndex.intValue() : -1;
            Double startLat = fromCarState.lat;
            Double startLng = fromCarState.lng;
            int startIndex = interpolatedIndex >= 0 ? interpolatedIndex : safeMatchedIndex;
            RoutePoint[] startPoints = new RoutePoint[1];
            startPoints[0] = new RoutePoint(startLat, startLng, Integer.valueOf(startIndex));
            ArrayList pathPoints = ListHelpers.mutableListOf(startPoints);
            // Follows the route geometry between the previous and the matched index.
            if (interpolatedIndex >= 0 && safeMatchedIndex >= interpolatedIndex && safeMatchedIndex - interpolatedIndex < 60
                    && safeMatchedIndex < routeGeometry.size() && ++interpolatedIndex <= safeMatchedIndex) {
                while (true) {
                    Double pointLat = ((double[]) routeGeometry.get(interpolatedIndex))[0];
                    Double pointLng = ((double[]) routeGeometry.get(interpolatedIndex))[1];
                    pathPoints.add(new RoutePoint(pointLat, pointLng, Integer.valueOf(interpolatedIndex)));
                    if (interpolatedIndex == safeMatchedIndex) {
                        break;
                    }
                    interpolatedIndex++;
                }
            }
            Double endLat = newCarState.lat;
            Double endLng = newCarState.lng;
            // The end point carries the matched index, so the route is trimmed there once the
            // glide finishes.
            pathPoints.add(new RoutePoint(endLat, endLng, Integer.valueOf(safeMatchedIndex)));
            int size = pathPoints.size();
            double[] cumulativeDistances = new double[size];
            int iterIdx = 1;
            int routeDistSize = pathPoints.size();
            while (iterIdx < routeDistSize) {
                double distStart = cumulativeDistances[iterIdx - 1];
                double startLatitude = ((Number) ((RoutePoint) pathPoints.get(iterIdx - 1)).lat).doubleValue();
                double startLongitude = ((Number) ((RoutePoint) pathPoints.get(iterIdx - 1)).lng).doubleValue();
                double endLatitude = ((Number) ((RoutePoint) pathPoints.get(iterIdx)).lat).doubleValue();
                double dxDiff = Math.cos(Math.toRadians((startLatitude + endLatitude) / 2.0d)) * (((Number) ((RoutePoint) pathPoints.get(iterIdx)).lng).doubleValue() - startLongitude);
                double dyDiff = endLatitude - startLatitude;
                // Equirectangular approximation, degrees to metres.
                cumulativeDistances[iterIdx] = distStart + (Math.sqrt((dyDiff * dyDiff) + (dxDiff * dxDiff)) * 111319.49079444444d);
                iterIdx++;
            }
            this.carFrom = fromCarState;
            this.carTo = newCarState;
            this.routeIndex = safeMatchedIndex;
            this.routePoints = pathPoints;
            this.routeDistances = cumulativeDistances;
            this.animStartTime = frameTimeMs;
            if (size == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            double totalDistance = cumulativeDistances[size - 1];

            // A path longer than 150 m makes the car jump (duration 0); shorter moves glide for
            // 1100 ms.
            this.animDuration = totalDistance > 150.0d ? 0L : 1100L;
            // The first frame is drawn now, then routeFrameCallback is posted once if a glide is
            // running.
            updateCarFrame(frameTimeMs);
            if (this.animDuration > 0 && !this.frameCallbackPosted) {
                this.frameCallbackPosted = true;
                Choreographer.getInstance().postFrameCallback(this.routeFrameCallback);
            }
        }
        Layer halo = mapStyle.getLayer("wein-car-halo");
        if (halo != null) {
            // The halo marks an idle car and the puck a driving one; only one is visible at a
            // time.
            halo.setProperties(LayerProps.visibility(driving ? "none" : "visible"));
        }
        Layer puck = mapStyle.getLayer("wein-car-puck");
        if (puck != null) {
            puck.setProperties(LayerProps.visibility(driving ? "visible" : "none"));
        }
        if (this.autoZoom) {
            Rect cameraBounds = this.visibleBounds.isEmpty() ? this.fullBounds : this.visibleBounds;
            // Driving zoom is the state zoom (16.4 if absent) minus 1.4, held between 14.6 and 15;
            // idle zoom is 14.5. Example: state zoom 17 gives 15.6, clamped to 15, and an offset
            // of -1 gives 14; the sum is kept between 10 and 18.5.
            double baseZoom = driving ? RangeUtils.clamp((state.zoom != null ? state.zoom.doubleValue() : 16.4d) - 1.4d, 14.6d, 15.0d) : 14.5d;
            double finalZoom = RangeUtils.clamp(baseZoom + this.zoomOffset, 10.0d, 18.5d);
            // Tilt applies only when driving and following heading, at most 50 degrees, with 50 as
            // the default.
            double targetTilt = (driving && followHeading) ? Math.min(state.tilt != null ? state.tilt.doubleValue() : 50.0d, 50.0d) : 0.0d;
            boolean is3DMode = driving && followHeading;
            float cameraHeight = cameraBounds.height() / this.density;
            // Insets are the pixel distances from each surface edge to the visible area, in left,
            // top, right, bottom order.
            double[] cameraOffsets = {cameraBounds.left, cameraBounds.top, this.fullBounds.width() - cameraBounds.right, this.fullBounds.height() - cameraBounds.bottom};
            this.cameraState = new FrameParams(finalZoom, targetTilt, is3DMode, cameraHeight, cameraOffsets);
            // The current camera zoom and tilt are captured once after a reset.
            if (this.savedZoom == null || this.savedTilt == null) {
                this.savedZoom = Double.valueOf(transform.getCameraPosition().zoom);
                this.savedTilt = Double.valueOf(transform.getCameraPosition().tilt);
            }
            // Posts routeFrameCallback unless one is already posted.
            if (!this.frameCallbackPosted) {
                this.frameCallbackPosted = true;
                Choreographer.getInstance().postFrameCallback(this.routeFrameCallback);
            }
        }
    }

    /**
     * Adjusts the stored zoom offset when following the car, otherwise zooms the camera directly.
     */
    public final void adjustZoomOffset(double delta) {
        MapLibreMap map = this.mapController;
        if (map == null) {
            return;
        }
        // Stops any fling before the zoom changes.
        stopFrameLoop();
        if (this.autoZoom) {
            // Following mode adjusts the saved offset instead of the camera; 2.5 + 1 is held at 3.
            // The new offset is saved, and render applies it to the camera target.
            this.zoomOffset = RangeUtils.clamp(this.zoomOffset + delta, -3.0d, 3.0d);
            this.preferences.edit().putFloat("zoomOffset2", (float) this.zoomOffset).apply();
            render(MessageBridge.state);
            return;
        }
        // Free mode eases the camera zoom by delta over 300 ms, then runs the tilt animator.
        map.easeCamera(new CameraZoomBy(delta, 2), 300, true, null);
        CarActionTask tiltAnimator = this.tiltAnimator;
        if (tiltAnimator != null) {
            tiltAnimator.execute();
        }
    }

    @Override
    public void onSurfaceAvailable(SurfaceContainer container) {
        // Density is dpi / 160, so 240 dpi gives 1.5.
        this.density = container.getDpi() / 160.0f;
        this.fullBounds = new Rect(0, 0, container.getWidth(), container.getHeight());
        DisplayManager displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
        // The virtual display renders straight into the host surface at its size and dpi; with
        // VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY it shows only content placed on it, here the
        // presentation.
        this.virtualDisplay = displayManager.createVirtualDisplay("wein-car-map", container.getWidth(), container.getHeight(), container.getDpi(),
                container.getSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY);
        this.presentation = new Presentation(this.context, this.virtualDisplay.getDisplay());
        // Views are built with the presentation's context so their resources and metrics match the
        // car display, not the phone screen.
        Context displayContext = this.presentation.getContext();
        FrameLayout root = new FrameLayout(displayContext);
        this.mapView = new MapView(displayContext);
        root.addView(this.mapView);
        this.carLayerContainer = new FrameLayout(displayContext);
        // The overlay container covers the map; updateLayout later insets it to the usable area.
        // The arrow sits bottom-start and the status text bottom-centre.
        root.addView(this.carLayerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.legendView = new LegendView(displayContext);
        this.carLayerContainer.addView(this.legendView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.arrowView = new ArrowView(displayContext);
        this.carLayerContainer.addView(this.arrowView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        this.statusText = new TextView(displayContext);
        this.carLayerContainer.addView(this.statusText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        this.presentation.setContentView(root);
        this.presentation.show();
        // The map is prepared asynchronously, so mapController stays null and render does nothing
        // until MapReadyCallback runs.
        this.mapView.getMapAsync(new MapReadyCallback(this));
        updateLayout();
    }

    @Override
    public void onVisibleAreaChanged(Rect visibleArea) {
        // The area is copied so later changes to the caller's Rect do not affect the stored
        // bounds. The layout is updated first, then render rebuilds the camera insets from the new
        // bounds.
        this.visibleBounds = new Rect(visibleArea);
        updateLayout();
        render(MessageBridge.state);
    }

    @Override
    public void onStableAreaChanged(Rect stableArea) {
        // Same order as for the visible area: copy, layout, then render.
        this.safeBounds = new Rect(stableArea);
        updateLayout();
        render(MessageBridge.state);
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {
        MapLibreMap map = this.mapController;
        if (map == null) {
            return;
        }
        // A scroll stops any fling and turns off following; startFrameLoop raises the frame rate
        // and pushes back the refresh. The scroll distances are negated before being passed to
        // scrollBy.
        stopFrameLoop();
        this.autoZoom = false;
        startFrameLoop();
        map.scrollBy(-distanceX, -distanceY);
        CarActionTask tiltAnimator = this.tiltAnimator;
        if (tiltAnimator != null) {
            tiltAnimator.execute();
        }
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        if (this.mapController == null) {
            return;
        }
        stopFrameLoop();
        this.autoZoom = false;
        // The fling is driven by carFrameCallback from these velocities; lastFrameTime 0 marks the
        // first fling frame, and frameScheduled lets stopFrameLoop cancel it.
        this.flingVelocityX = velocityX;
        this.flingVelocityY = velocityY;
        this.lastFrameTime = 0;
        this.frameScheduled = true;
        Choreographer.getInstance().postFrameCallback(this.carFrameCallback);
        startFrameLoop();
    }

    @Override
    public void onScale(float focusX, float focusY, float scaleFactor) {
        // The scale factor becomes a zoom change in powers of two: 2.0 gives +1 and 0.5 gives -1.
        adjustZoomOffset(Math.log(scaleFactor) / Math.log(2.0d));
    }

    @Override
    public void onSurfaceDestroyed(SurfaceContainer container) {
        // The surface is gone, so everything tied to it is released.
        release();
    }

    /**
     * Pan mode starts: the map stops following the car, as a scroll does before it pans.
     */
    public final void activate() {
        // Stops any fling, turns off following, and starts the frame loop the same way onScroll
        // does before it pans.
        stopFrameLoop();
        this.autoZoom = false;
        startFrameLoop();
    }

    /**
     * Pan mode ends: the map follows the car again, as Recenter does.
     */
    public final void deactivate() {
        // Clears the pan flag before resetState restores following and re-renders.
        this.active = false;
        resetState();
    }
}
