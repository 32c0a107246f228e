// Stands in for the shrunk library's FlowResult type of FlowMapper.transformFlow.
package unnamed;

public interface FlowResult {
}
