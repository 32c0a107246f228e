// Stands in for WorkManager's network-tracker log tag holder.
package unnamed;

public final class NetworkTracking {
    public static final String TAG = "NetworkTracking";
}
