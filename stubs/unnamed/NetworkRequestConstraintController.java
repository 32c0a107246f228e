// Stands in for WorkManager's NetworkRequestConstraintController, the key of the shared callback map.
package unnamed;

public class NetworkRequestConstraintController {
}
