package unnamed;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;

public final class ControllerState extends CarScreen implements DefaultLifecycleObserver {
    public final CarMapController mapControl;
    public final androidx.car.app.navigation.b carNavigationManager;
    public boolean navigationStarted;
    public String lastAddress;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final KindedRunnable refreshRunnable = new KindedRunnable(0, this);
    public final CancellationSignal pendingUpdate = new CancellationSignal();
    public boolean enabled;
    private final ActionTask2 updateTask;

    public ControllerState(androidx.car.app.i carContext) {
        super(carContext);
        mapControl = new CarMapController(carContext);
        mapControl.zoomAnimator = mapControl.tiltAnimator = new CarActionTask(this, 6);
        carNavigationManager = (androidx.car.app.navigation.b) carContext.b(androidx.car.app.navigation.b.class);
        carNavigationManager.d = new Object();
        updateTask = new ActionTask2(22, this, carContext);
        ((androidx.car.app.b) carContext.b(androidx.car.app.b.class)).setSurfaceCallback(mapControl);
        lifecycle.addObserver(this);
    }

    @Override
    public void H(LifecycleHost owner) {
        MessageBridge.entries.add(updateTask);
    }

    @Override
    public void C(LifecycleHost owner) {
        MessageBridge.entries.remove(updateTask);
        new CarActionTask(this, 0).execute();
    }

    @Override
    public CarTemplate onGetTemplate() {
        ArrayList<Action> actions = new ArrayList<>();
        actions.add(action("Orientation", new ActionClickListener(0, this)));
        actions.add(action("Places", new ActionClickListener(1, this)));
        String[] titles = {"Zoom in", "Zoom out", "Recenter", "Routes", "Report", "Help"};
        int[] kinds = {2, 1, 4, 5, 7, 8};
        for (int k = 0; k < kinds.length; k++) {
            actions.add(action(titles[k], new ActionClickListener(2, new CarActionTask(this, kinds[k]))));
        }
        return new NavigationTemplate(actions);
    }

    private static Action action(String title, ActionClickHandler listener) {
        t2 builder = new t2();
        builder.a = CarText.create(title);
        builder.c = OnClickDelegateImpl.create(listener);
        return builder.a();
    }
}
