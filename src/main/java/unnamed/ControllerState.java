/*
 * Car map screen that builds a navigation template from the shared MessageBridge.state. The
 * constructor makes the map controller the surface callback and registers the screen as its own
 * lifecycle observer. While the screen is started, a kind 22 KindedTask sits in
 * MessageBridge.entries. Kind 22 runs KindedTask's default branch, which renders the map, signals
 * navigation start and end, shows or dismisses alerts and ends with refresh(). onStop removes that
 * task and runs a kind 0 CarActionTask.
 */
package unnamed;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class ControllerState extends CarScreen implements DefaultLifecycleObserver {
    public final CarMapController mapControl;
    public final androidx.car.app.navigation.NavigationManager carNavigationManager;
    public boolean navigationStarted;
    public String lastAlertKey;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final KindedRunnable refreshRunnable = new KindedRunnable(0, this);
    public final CancellationSignal pendingUpdate = new CancellationSignal();
    public boolean panMode;
    private final KindedTask updateTask;

    public ControllerState(androidx.car.app.CarContext carContext) {
        super(carContext);
        mapControl = new CarMapController(carContext);
        // Zoom and tilt share one CarActionTask of kind 6 bound to this screen.
        mapControl.zoomAnimator = mapControl.tiltAnimator = new CarActionTask(this, 6);
        carNavigationManager = (androidx.car.app.navigation.NavigationManager) carContext.getCarService(androidx.car.app.navigation.NavigationManager.class);
        // KindedTask's default branch refuses to start navigation while this callback is null ("No
        // callback has been set"). Any non-null object here lets it proceed.
        carNavigationManager.navigationManagerCallback = new Object();
        // Kind 22 has no case of its own, so this task runs the default branch with this screen as
        // target and carContext as the toast context.
        updateTask = new KindedTask(22, this, carContext);
        ((androidx.car.app.AppManager) carContext.getCarService(androidx.car.app.AppManager.class)).setSurfaceCallback(mapControl);
        // Registering comes last, so any lifecycle callback sees updateTask and the other fields
        // already built.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(LifecycleHost owner) {
        // Adding the task in onStart and removing it in onStop keeps map updates tied to the
        // started state.
        MessageBridge.entries.add(updateTask);
    }

    @Override
    public void onStop(LifecycleHost owner) {
        MessageBridge.entries.remove(updateTask);
        // The kind 0 CarActionTask runs at once, after the update task is out of the list.
        new CarActionTask(this, 0).execute();
    }

    @Override
    public CarTemplate onGetTemplate() {
        // Orientation and Places have their own listener kinds, 0 and 1. The other six actions
        // share listener kind 2, each wrapping a CarActionTask whose kind comes from the parallel
        // array. For example, "Recenter" pairs with kind 4.
        ArrayList<Action> actions = new ArrayList<>();
        actions.add(action("Orientation", new ActionClickListener(0, this)));
        actions.add(action("Places", new ActionClickListener(1, this)));
        String[] titles = {"Zoom in", "Zoom out", "Recenter", "Routes", "Report", "Help"};
        // kinds must stay index-aligned with titles. The loop runs over kinds.length, so a shorter
        // titles array would throw ArrayIndexOutOfBoundsException.
        int[] kinds = {2, 1, 4, 5, 7, 8};
        for (int k = 0; k < kinds.length; k++) {
            actions.add(action(titles[k], new ActionClickListener(2, new CarActionTask(this, kinds[k]))));
        }
        NavigationState state = MessageBridge.state;
        NavigationInfo info = null;
        TravelEstimate estimate = null;
        // Parked, the template shows only its actions.
        if (state.driving) {
            // Arrived wins over rerouting, and rerouting over a step. With none of them, info
            // stays null while an estimate can still be built below.
            if (state.arrived) {
                info = new MessageInfo("Arrived", state.destination);
            } else if (state.rerouting) {
                // Rerouting passes a null step, distance and next step, plus true for the flag
                // that the step case passes as false.
                info = new RoutingInfo(null, null, null, true);
            } else if (state.step != null) {
                // A step without a distance is shown as 0 metres rather than left out.
                int meters = state.step.distance == null ? 0 : state.step.distance;
                info = new RoutingInfo(step(state.step), Distance.create(meters, Distance.UNIT_METERS),
                        state.nextStep == null ? null : step(state.nextStep), false);
            }
            // The estimate needs remaining metres, remaining seconds and arrival time all present.
            // If any one is null, no estimate is shown.
            if (state.remainingMeters != null && state.remainingSec != null && state.arrivalMs != null) {
                // arrivalMs is read as epoch milliseconds and placed in the device's default time
                // zone.
                ZonedDateTime arrival = ZonedDateTime.ofInstant(Instant.ofEpochMilli(state.arrivalMs), ZoneId.systemDefault());
                estimate = new TravelEstimate(Distance.create(state.remainingMeters, Distance.UNIT_METERS), state.remainingSec, arrival);
            }
        }
        return new NavigationTemplate(actions, info, estimate, new ViewClassMatcher(1, this));
    }

    private static Step step(unnamed.Maneuver maneuver) {
        // Without a bitmap the step's maneuver has no icon. With one, the bitmap is wrapped as a
        // custom CarIcon.
        CarIcon icon = maneuver.icon == null ? null : new CarIcon(IconCompat.createWithBitmap(maneuver.icon), null, CarIcon.TYPE_CUSTOM);
        // The title and ref pass through unchanged. Only type and modifier are translated, by
        // maneuverType.
        return new Step(maneuver.title, new Maneuver(maneuverType(maneuver.type, maneuver.modifier), icon), maneuver.ref);
    }

    /**
     * The car library's maneuver type for an OSRM step type and modifier: turns, continue, new name
     * and end of road follow the modifier, ramps and forks its side, and a merge its side when it
     * has one.
     */
    private static int maneuverType(String type, String modifier) {
        // A null modifier or type becomes "", so the string switches never see null, which would
        // throw NullPointerException.
        String direction = modifier == null ? "" : modifier;
        // endsWith makes "left", "slight left" and "sharp left" all count as left for merges,
        // ramps and forks.
        boolean left = direction.endsWith("left");
        switch (type == null ? "" : type) {
            case "turn":
            case "continue":
            case "new name":
            case "end of road":
                // Only exact modifier strings match here. For example, "slight right" gives
                // TYPE_TURN_SLIGHT_RIGHT, while "" or any other text gives TYPE_UNKNOWN.
                switch (direction) {
                    case "left":
                        return Maneuver.TYPE_TURN_NORMAL_LEFT;
                    case "right":
                        return Maneuver.TYPE_TURN_NORMAL_RIGHT;
                    case "slight left":
                        return Maneuver.TYPE_TURN_SLIGHT_LEFT;
                    case "slight right":
                        return Maneuver.TYPE_TURN_SLIGHT_RIGHT;
                    case "sharp left":
                        return Maneuver.TYPE_TURN_SHARP_LEFT;
                    case "sharp right":
                        return Maneuver.TYPE_TURN_SHARP_RIGHT;
                    case "straight":
                        return Maneuver.TYPE_STRAIGHT;
                    case "uturn":
                        // "uturn" always maps to the left U-turn type.
                        return Maneuver.TYPE_U_TURN_LEFT;
                    default:
                        return Maneuver.TYPE_UNKNOWN;
                }
            case "depart":
                return Maneuver.TYPE_DEPART;
            case "arrive":
                return Maneuver.TYPE_DESTINATION;
            case "merge":
                if (left) {
                    return Maneuver.TYPE_MERGE_LEFT;
                }
                // A merge whose modifier ends in neither side, for example "straight" or "", gets
                // the side-unspecified type.
                return direction.endsWith("right") ? Maneuver.TYPE_MERGE_RIGHT : Maneuver.TYPE_MERGE_SIDE_UNSPECIFIED;
            case "on ramp":
                // For ramps and forks, anything not ending in "left" counts as right, including an
                // empty modifier.
                return left ? Maneuver.TYPE_ON_RAMP_NORMAL_LEFT : Maneuver.TYPE_ON_RAMP_NORMAL_RIGHT;
            case "off ramp":
                return left ? Maneuver.TYPE_OFF_RAMP_NORMAL_LEFT : Maneuver.TYPE_OFF_RAMP_NORMAL_RIGHT;
            case "fork":
                return left ? Maneuver.TYPE_FORK_LEFT : Maneuver.TYPE_FORK_RIGHT;
            case "roundabout":
            case "rotary":
                // Roundabout and rotary steps always map to the counterclockwise entry type,
                // whatever the modifier.
                return Maneuver.TYPE_ROUNDABOUT_ENTER_CCW;
            default:
                return Maneuver.TYPE_UNKNOWN;
        }
    }

    /**
     * Builds an Action with a plain text title, and wraps the listener as its click delegate.
     */
    private static Action action(String title, ActionClickHandler listener) {
        ActionBuilder builder = new ActionBuilder();
        builder.title = CarText.create(title);
        builder.onClickDelegate = OnClickDelegateImpl.create(listener);
        return builder.build();
    }
}
