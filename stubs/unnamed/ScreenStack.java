// Stands in for androidx.car.app.ScreenManager; top/topTemplate are what the car host stand-in reads.
package unnamed;

import java.util.ArrayList;

public class ScreenStack implements Manager {
    private final ArrayList<CarScreen> screens = new ArrayList<>();

    /**
     * No main-thread check; a screen already stacked is added again, not moved to top.
     */
    public void push(CarScreen screen) {
        if (!screens.isEmpty()) {
            top().lifecycle.moveTo(LifecycleStage.CREATED);
        }
        screens.add(screen);
        screen.lifecycle.moveTo(LifecycleStage.RESUMED);
    }

    public void pop() {
        if (screens.size() > 1) {
            screens.remove(screens.size() - 1).lifecycle.moveTo(LifecycleStage.DESTROYED);
            top().lifecycle.moveTo(LifecycleStage.RESUMED);
        }
    }

    public CarScreen top() {
        return screens.get(screens.size() - 1);
    }

    public CarTemplate topTemplate() {
        return top().onGetTemplate();
    }
}
