// Stands in for the shrunk library's FlowContext type of FlowMapper.transformFlow.
package unnamed;

public interface FlowContext {
}
