// Stands in for WorkManager's Trackers (the constraint trackers and the context).
package unnamed;

public class ConstraintTrackers {
    public Object context;
    public Object inputFormat;
    public Object buffer;
    public Object outputFormat;
    public Object sharedFormat;
}
