// Stands in for WorkManager's BatteryNotLowTracker.
package unnamed;

public class SampleBuffer extends SourceFormat {
}
