// Stands in for WorkManager's SharedNetworkCallback and its shared state.
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Overrides no callback, unlike WorkManager's, so capability changes update nothing here.
 */
public class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback INSTANCE = new SharedNetworkCallback();
    public static final Object requestsLock = new Object();
    public static final Map<NetworkRequestConstraintController, Object> requests = new LinkedHashMap<>();
    public static NetworkCapabilities capabilities;
    public static boolean capabilitiesReceived;
}
