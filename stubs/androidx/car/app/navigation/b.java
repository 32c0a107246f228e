// Stands in for androidx.car.app.navigation.NavigationManager (d = callback, f = navigating).
package androidx.car.app.navigation;

import androidx.car.app.HostDispatcher;

import unnamed.po1;

public class b implements po1 {
    public final HostDispatcher c;
    public Object d;
    public boolean f;

    public b(HostDispatcher host) {
        this.c = host;
    }
}
