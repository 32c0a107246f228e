// Stands in for the holder of WorkManager's NetworkRequestConstraintController log tag.
package unnamed;

public final class wm3 {
    public static final String a = "WM-NetworkRequestConstr";
}
