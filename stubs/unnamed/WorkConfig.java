// Stands in for WorkManager's Configuration.
package unnamed;

public class WorkConfig {
}
