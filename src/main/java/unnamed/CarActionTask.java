/*
 * Runs one action against the shared ControllerState, picked by kind. Kinds 1 and 3 lower the zoom
 * offset by one step, while kind 2 and every unlisted kind raise it by one. Kind 4 resets map
 * control, kinds 5, 7 and 8 push a screen onto the screen stack, and kinds 0 and 6 cancel or
 * reschedule the refresh runnable. The task keeps no state beyond kind and owner, so it can run
 * again with the same effect on the owner.
 */
package unnamed;

import android.os.Handler;

import com.calrevex.wein.R;

import java.util.Objects;
import kotlin.Unit;

/**
 * Runs one car-screen action chosen by kind and always returns Unit.INSTANCE.
 */
public final class CarActionTask implements ActionTask {
    public final int kind;
    public final ControllerState owner;

    public CarActionTask(ControllerState controllerState, int kindValue) {
        this.kind = kindValue;
        this.owner = controllerState;
    }

    @Override
    public final Object execute() {
        // kind is read each time execute() runs, so one instance always performs the same branch.
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        ControllerState controllerState = this.owner;
        switch (kind) {
            case 0:
                // Both the queued refresh and the pending update are cancelled, so neither path
                // refreshes after this action.
                controllerState.handler.removeCallbacks(controllerState.refreshRunnable);
                controllerState.pendingUpdate.cancel();
                return unit;
            case 1:
                controllerState.mapControl.adjustZoomOffset(-1.0d);
                return unit;
            case 2:
                controllerState.mapControl.adjustZoomOffset(1.0d);
                return unit;
            case 3:
                controllerState.mapControl.adjustZoomOffset(-1.0d);
                return unit;
            case 4:
                controllerState.mapControl.resetState();
                return unit;
            case 5:
                ScreenStack screenStack = controllerState.getScreenStack();
                RoutesScreen routesScreen = new RoutesScreen(Objects.requireNonNull(controllerState.carContext));
                // The "routes" message goes out before the push, with the new screen wrapped in
                // two KindedCallback layers.
                MessageBridge.invokeOnMain("routes", null, new KindedCallback(12, new KindedCallback(15, routesScreen)));
                screenStack.push(routesScreen);
                return unit;
            case 6:
                Handler handler = controllerState.handler;
                KindedRunnable refreshRunnable = controllerState.refreshRunnable;
                // Earlier callbacks are removed first, so at most one refresh from this path is
                // queued.
                handler.removeCallbacks(refreshRunnable);
                // With autoZoom on, nothing is re-posted and the refresh stays cancelled.
                if (!controllerState.mapControl.autoZoom) {
                    // The delay is 20000 ms, or 10000 ms while driving.
                    long delay = 20000;
                    if (MessageBridge.state.driving) {
                        delay = 10000;
                    }
                    handler.postDelayed(refreshRunnable, delay);
                }
                return unit;
            case 7:
                androidx.car.app.CarContext carContext = controllerState.carContext;
                // An empty otherItems list shows a toast instead of opening a screen.
                if (MessageBridge.otherItems.isEmpty()) {
                    CarToastHelper.makeText(carContext, carContext.getString(R.string.car_no_report_types)).show();
                } else {
                    ScreenStack stackForPoints = controllerState.getScreenStack();
                    PointListScreen pointsScreen = new PointListScreen(Objects.requireNonNull(carContext), null, null);
                    stackForPoints.push(pointsScreen);
                }
                return unit;
            case 8:
                ScreenStack stackForHelp = controllerState.getScreenStack();
                HelpScreen helpScreen = new HelpScreen(Objects.requireNonNull(controllerState.carContext), null, 6);
                stackForHelp.push(helpScreen);
                return unit;
            default:
                controllerState.mapControl.adjustZoomOffset(1.0d);
                return unit;
        }
    }
}
