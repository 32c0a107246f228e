// Stands in for WorkManager's NetworkRequestConstraintController (met while a network is active).
package unnamed;

import android.net.ConnectivityManager;

public class NetworkCallbackSource extends SampleFilter {
    private final ConnectivityManager manager;

    public NetworkCallbackSource(ConnectivityManager manager) {
        super("networkRequest", null);
        this.manager = manager;
    }

    @Override
    boolean met() {
        // Met whenever any network is active, ignoring the requested capabilities WorkManager
        // checks.
        return manager.getActiveNetwork() != null;
    }
}
