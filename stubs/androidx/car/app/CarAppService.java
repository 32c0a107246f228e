// Stands in for androidx.car.app.CarAppService; connect plays the head unit binding to the service.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CarHostValidator;
import unnamed.CarSession;
import unnamed.LifecycleStage;
import unnamed.ScreenStack;

public abstract class CarAppService extends Service {
    public abstract CarHostValidator a();

    public abstract CarSession b();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public CarSession connect(String hostPackage, int carAppApiLevel) {
        if (!a().isValidHost(hostPackage)) {
            throw new SecurityException("Unknown host: " + hostPackage);
        }
        CarSession session = b();
        session.carContext = new i(this);
        session.carContext.d = carAppApiLevel;
        session.observers.moveTo(LifecycleStage.CREATED);
        ((ScreenStack) session.carContext.b(ScreenStack.class)).push(session.onCreateScreen(new Intent()));
        session.observers.moveTo(LifecycleStage.RESUMED);
        return session;
    }
}
