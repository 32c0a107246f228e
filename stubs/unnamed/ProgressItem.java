// Stands in for the shrunk library's item of a progress session.
package unnamed;

public class ProgressItem {
    public ItemDescriptor descriptor;
    public double progress;
}
