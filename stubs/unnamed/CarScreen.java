// Stands in for androidx.car.app.Screen.
package unnamed;

public abstract class CarScreen implements LifecycleHost {
    public final androidx.car.app.CarContext carContext;
    public final TrackedLifecycle lifecycle = new TrackedLifecycle(this);

    public CarScreen(androidx.car.app.CarContext carContext) {
        this.carContext = carContext;
    }

    public ScreenStack getScreenStack() {
        return (ScreenStack) carContext.getCarService(ScreenStack.class);
    }

    public void refresh() {
        if (lifecycle.currentState.compareTo(LifecycleStage.STARTED) >= 0) {
            ((androidx.car.app.AppManager) carContext.getCarService(androidx.car.app.AppManager.class)).hostDispatcher.dispatch("app", "invalidate", this);
        }
    }

    public abstract CarTemplate onGetTemplate();
}
