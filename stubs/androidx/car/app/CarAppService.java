// Stands in for androidx.car.app.CarAppService; connect plays the head unit binding to the service, newIntent and
// setPanMode what the head unit then sends to the bound session.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.car.app.navigation.model.NavigationTemplate;

import unnamed.CarHostValidator;
import unnamed.CarSession;
import unnamed.LifecycleStage;
import unnamed.ScreenStack;

public abstract class CarAppService extends Service {
    public CarSession session;

    public abstract CarHostValidator createHostValidator();

    public abstract CarSession onCreateSession();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public CarSession connect(String hostPackage, int carAppApiLevel) {
        if (!createHostValidator().isValidHost(hostPackage)) {
            throw new SecurityException("Unknown host: " + hostPackage);
        }
        CarSession session = onCreateSession();
        session.carContext = new CarContext(this);
        session.carContext.carAppApiLevel = carAppApiLevel;
        session.observers.moveTo(LifecycleStage.CREATED);
        ((ScreenStack) session.carContext.getCarService(ScreenStack.class)).push(session.onCreateScreen(new Intent()));
        session.observers.moveTo(LifecycleStage.RESUMED);
        this.session = session;
        return session;
    }

    public void newIntent(Intent intent) {
        session.onNewIntent(intent);
    }

    public void setPanMode(boolean inPanMode) {
        ScreenStack screens = (ScreenStack) session.carContext.getCarService(ScreenStack.class);
        ((NavigationTemplate) screens.topTemplate()).panModeListener.onPanModeChanged(inPanMode);
    }
}
