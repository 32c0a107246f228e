// Stands in for WorkManager's NetworkMeteredController.
package unnamed;

public class SampleSource extends SampleFilter {
    public SampleSource(SourceFormat tracker) {
        super("metered", tracker);
    }
}
