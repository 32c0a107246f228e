// Stands in for datatransport's SQLiteEventStore critical-section body.
package unnamed;

public interface TransactionTask {
    Object runDatabaseTask();
}
