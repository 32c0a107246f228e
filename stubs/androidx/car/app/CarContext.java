// Stands in for androidx.car.app.CarContext.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;

import unnamed.LimitManager;
import unnamed.Manager;
import unnamed.ScreenStack;

public class CarContext extends ContextWrapper {
    public final HostDispatcher hostLog = new HostDispatcher();
    public int carAppApiLevel;
    private final HashMap<Class<?>, Manager> services = new HashMap<>();

    public CarContext(Context base) {
        super(base);
    }

    public Manager getCarService(Class<?> service) {
        Manager result = services.get(service);
        if (result == null) {
            if (service == AppManager.class) {
                result = new AppManager(hostLog);
            } else if (service == androidx.car.app.navigation.NavigationManager.class) {
                result = new androidx.car.app.navigation.NavigationManager(hostLog);
            } else if (service == LimitManager.class) {
                result = new LimitManager();
            } else if (service == ScreenStack.class) {
                result = new ScreenStack();
            } else {
                throw new IllegalArgumentException("The class does not correspond to a car service");
            }
            services.put(service, result);
        }
        return result;
    }
}
