// Stands in for the holder of WorkManager's NetworkRequestConstraintController log tag.
package unnamed;

public final class NetworkRequestConstraintControllerKt {
    public static final String TAG = "WM-NetworkRequestConstr";
}
