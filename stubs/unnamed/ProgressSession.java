// Stands in for the shrunk library's multi-item progress session.
package unnamed;

import java.util.List;

public abstract class ProgressSession {
    public List<ProgressItem> items;
    public Object reportTarget;
    public ProgressSource source;
    public SessionStatusSink status;

    public abstract boolean shouldReport(double average, long nowMs);

    public abstract void reportProgress(double average, Object target, Object snapshot);

    public abstract void stop();
}
