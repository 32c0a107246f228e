// Stands in for datatransport's WorkScheduler.
package unnamed;

public interface TransportScheduler {
    void schedule(TransportContextFactory ctx, int attemptNumber, boolean force);
}
