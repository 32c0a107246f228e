// Stands in for WorkManager's charging / battery-not-low / storage-not-low / connected / unmetered controllers.
package unnamed;

public class SampleReader extends SampleFilter {
    public SampleReader(SourceFormat tracker, int kind) {
        super(kind == 0 ? "charging" : kind == 4 ? "storageNotLow" : kind == 2 ? "connected" : "unmetered", tracker);
    }

    public SampleReader(SampleBuffer tracker) {
        super("batteryNotLow", tracker);
    }
}
