// Stands in for androidx.car.app.Session.
package unnamed;

import android.content.Intent;

public abstract class CarSession implements LifecycleHost {
    public final TrackedLifecycle observers = new TrackedLifecycle(this);
    public androidx.car.app.CarContext carContext;

    public abstract CarScreen onCreateScreen(Intent intent);

    /**
     * Abstract here, while androidx's Session gives onNewIntent an empty default.
     */
    public abstract void onNewIntent(Intent intent);
}
