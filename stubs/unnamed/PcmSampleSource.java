// Stands in for WorkManager's NetworkNotRoamingController.
package unnamed;

public class PcmSampleSource extends SampleFilter {
    public PcmSampleSource(SourceFormat tracker) {
        super("notRoaming", tracker);
    }
}
