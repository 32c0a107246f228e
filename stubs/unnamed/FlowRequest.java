// Stands in for the shrunk library's FlowRequest type of FlowMapper.transformFlow.
package unnamed;

public interface FlowRequest {
}
