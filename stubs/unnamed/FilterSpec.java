// Stands in for WorkManager's WorkSpec: criteria is the Set<String> of required constraint keys.
package unnamed;

public class FilterSpec {
    public Object criteria;
}
