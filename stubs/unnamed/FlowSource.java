// Stands in for the shrunk library's owner that resolves and wraps flows for FlowMapper.
package unnamed;

public interface FlowSource {
    ResolvedFlow resolve(FlowRequest request);

    ResolvedFlow wrap(Object transformed);
}
