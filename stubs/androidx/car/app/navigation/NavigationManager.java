// Stands in for androidx.car.app.navigation.NavigationManager.
package androidx.car.app.navigation;

import androidx.car.app.HostDispatcher;

import unnamed.Manager;

public class NavigationManager implements Manager {
    public final HostDispatcher hostDispatcher;
    public Object navigationManagerCallback;
    public boolean isNavigating;

    public NavigationManager(HostDispatcher host) {
        this.hostDispatcher = host;
    }
}
