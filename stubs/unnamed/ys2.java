// Stands in for WorkManager's SharedNetworkCallback and its shared state.
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public class ys2 extends ConnectivityManager.NetworkCallback {
    public static final ys2 a = new ys2();
    public static final Object b = new Object();
    public static final Map<d80, Object> c = new LinkedHashMap<>();
    public static NetworkCapabilities d;
    public static boolean e;
}
