// Stands in for a shrunk kinded registry component (not the channel call).
package unnamed;

public class MethodCall {
    public MethodCall(int kind) {
    }
}
