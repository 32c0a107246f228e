// Stands in for androidx.car.app.navigation.NavigationManager.
package androidx.car.app.navigation;

import androidx.car.app.HostDispatcher;

import unnamed.po1;

public class NavigationManager implements po1 {
    public final HostDispatcher hostDispatcher;
    public Object navigationManagerCallback;
    public boolean isNavigating;

    public NavigationManager(HostDispatcher host) {
        this.hostDispatcher = host;
    }
}
