// Stands in for the shrunk library's resolved flow (a FlowResult) that FlowSource returns.
package unnamed;

public interface ResolvedFlow extends FlowResult {
}
