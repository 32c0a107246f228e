// Stands in for androidx.car.app.navigation.NavigationManager (d = callback, f = navigating).
package androidx.car.app.navigation;

import androidx.car.app.j;

import unnamed.po1;

public class b implements po1 {
    public final j c;
    public Object d;
    public boolean f;

    public b(j host) {
        this.c = host;
    }
}
